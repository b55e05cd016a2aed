package ti.ga;

/**
 * Stand-in for the Google Analytics module's bootstrap, which start looks up by name; analytics services are not rebuilt.
 */
public class TigaBootstrap
{
}
