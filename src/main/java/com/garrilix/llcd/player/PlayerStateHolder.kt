/*
 * Exposes the shared default state constant as a package-level value.
 */
package com.garrilix.llcd.player

import com.garrilix.common.app.AppConstants

val state = AppConstants.DEFAULT_STATE
