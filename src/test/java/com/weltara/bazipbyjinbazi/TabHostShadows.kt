/*
 * Replaces Robolectric's TabHost and TabSpec shadows with empty ones, so that the real framework
 * code creates the tab indicator views.
 */
package com.weltara.bazipbyjinbazi

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/** Robolectric's own TabHost shadows never create the tab indicator views: these let the real code run. */
@Implements(TabHost::class)
class EmptyTabHostShadow : ShadowViewGroup()

@Implements(TabHost.TabSpec::class)
class EmptyTabSpecShadow
