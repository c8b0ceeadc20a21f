/*
 * Empty class that only carries the BindingBuildInfo annotation for the data-binding build.
 */
package com.weltara.bazipbyjinbazi;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
