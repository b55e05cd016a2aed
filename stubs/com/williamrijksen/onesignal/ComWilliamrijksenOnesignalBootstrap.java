package com.williamrijksen.onesignal;

/**
 * Stand-in for the OneSignal push module's bootstrap, which start looks up by name; push services are not rebuilt.
 */
public class ComWilliamrijksenOnesignalBootstrap
{
}
