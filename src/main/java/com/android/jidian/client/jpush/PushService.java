package com.android.jidian.client.jpush;

/**
 * Declares no members, so it carries no state or behavior.
 */
public class PushService {
}
