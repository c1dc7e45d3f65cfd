// Stand-in for the IronSource SDK, which is not rebuilt here: just what the ad helpers call.
package com.ironsource.mediationsdk.logger;

/**
 * Empty, unlike the SDK's IronSourceError, which has getErrorCode and getErrorMessage.
 */
public class IronSourceError {
}
