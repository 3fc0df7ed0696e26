/*
 * Holds one Context, SettingsStore and EventTracker, each fixed at construction, next to
 * process-wide statics: a shared Random, an HttpSession and a default PolicyMode that starts at
 * DEFAULT.
 */
package app.data;

import android.content.Context;

import b9.EventTracker;

import d9.SettingsStore;

import h3.HttpSession;

import h6.PolicyMode;

import java.util.Random;

public final class AppComponents {
	public static final Random random = new Random();

	/**
	 * Neither this nor defaultPolicy is final, so any code can replace them for every reader.
	 */
	public static  HttpSession session = new HttpSession();

	public static PolicyMode defaultPolicy = PolicyMode.DEFAULT;

	public final Context context;
	public final SettingsStore dataSource;
	public final EventTracker settings;

	public AppComponents(Context context, SettingsStore dataSource, EventTracker settings) {
		this.context = context;
		this.dataSource = dataSource;
		this.settings = settings;
	}

}
