package ti.playservices;

/**
 * Stand-in for the Google Play services module's bootstrap, which start looks up by name; Play services are not rebuilt.
 */
public class PlayServicesBootstrap
{
}
