/*
 * Declares an activity with no code of its own; all of its behaviour comes from TiRootActivity.
 */
package com.meldetro.ecn;

import org.appcelerator.titanium.TiRootActivity;

public final class EcnActivity extends TiRootActivity
{
}
