/*
 * Ad listener whose load-failure callback does nothing, so failed loads go unhandled.
 */
package org.solrelia.labelmaker.ui.activity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class MainActivityRefreshAdBuilderListener() : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
    }
}
