/*
 * Lets the platform layer switch ads on or off through showAds.
 */
package com.galnolix.ZBHelpers;

public interface IActivityRequestHandler {

	public void showAds(boolean show);
	
}
