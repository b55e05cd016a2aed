package nc.popup;

/**
 * Stand-in for the popup menu module's bootstrap, which start looks up by name; its native views are not rebuilt.
 */
public class NcPopupBootstrap
{
}
