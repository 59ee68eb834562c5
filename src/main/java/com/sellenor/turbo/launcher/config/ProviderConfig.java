/*
 * Exposes a single authority string as a shared public static constant.
 */
package com.sellenor.turbo.launcher.config;

public class ProviderConfig {

    public static final String AUTHORITY = "oneplus5.launcher.theme.oneplus5.free.settings";
}
