// Stand-in for Facebook Audience Network: an ad error; the code reads none of its details.
package com.facebook.ads;

/**
 * Unlike the real AdError, this one carries no error code or message.
 */
public class AdError {
}
