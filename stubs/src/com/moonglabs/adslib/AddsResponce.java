/*
 * Ad service stand-in: the callback through which GetAddsData answers a request.
 */
package src.com.moonglabs.adslib;

import java.util.Vector;

public interface AddsResponce {

    /**
     * Element 0 is the ad Image, element 1 its link.
     */
    void adsReceived(Vector ad);

    void adsReceivedError(int errorCode);
}
