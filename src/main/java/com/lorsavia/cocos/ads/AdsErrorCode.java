/*
 * Fieldless type carried as the error argument of ad failure callbacks.
 */
package com.lorsavia.cocos.ads;

public class AdsErrorCode {
}
