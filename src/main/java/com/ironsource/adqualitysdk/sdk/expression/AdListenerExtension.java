package com.ironsource.adqualitysdk.sdk.expression;

// An ad network listener that the SDK put in front of the app's own: getSession gives the app's.
interface AdListenerExtension {

    Object getSession();
}
