// Stand-in for the AdMob SDK's AdSize (an ad service, not rebuilt here): only the banner size
// that the home screen asks for.
package com.google.ads;

public class AdSize {

    public static final AdSize BANNER = new AdSize();
}
