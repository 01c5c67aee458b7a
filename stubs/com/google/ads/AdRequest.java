// Stand-in for the AdMob SDK's AdRequest (an ad service, not rebuilt here): no ad is ever
// requested, so the test flag changes nothing.
package com.google.ads;

public class AdRequest {

    public void setTesting(boolean testing) {
    }
}
