/*
 * Base IntentService for subclasses that read urlBase, which stays null until refreshUrlBase
 * copies it from the ExpProperties singleton.
 */
package com.calbeno.xm.sdk.dba.services;

import android.app.IntentService;

import com.calbeno.xm.sdk.common.utils.ExpProperties;

public abstract class UrlBaseIntentService extends IntentService
{
	protected String urlBase;

	public UrlBaseIntentService(String name) {
		super(name);
	}

	public void refreshUrlBase() {
		final ExpProperties ps = ExpProperties.instance();
		urlBase = ps.getUrlBase();
	}
}
