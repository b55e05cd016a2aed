package av.imageview;

/**
 * Stand-in for the image view module's bootstrap, which start looks up by name; its native views are not rebuilt.
 */
public class ImageviewAndroidBootstrap
{
}
