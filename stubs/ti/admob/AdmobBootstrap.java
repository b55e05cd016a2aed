package ti.admob;

/**
 * Stand-in for the AdMob ads module's bootstrap, which start looks up by name; ads are not rebuilt.
 */
public class AdmobBootstrap
{
}
