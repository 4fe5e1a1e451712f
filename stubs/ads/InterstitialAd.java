// Stand-in for an interstitial ad network, which is not rebuilt here: it has no ad to show and
// hands on to what follows the ad at once.
package ads;

public class InterstitialAd {

    public void show(Runnable onAdClosed) {
        onAdClosed.run();
    }
}
