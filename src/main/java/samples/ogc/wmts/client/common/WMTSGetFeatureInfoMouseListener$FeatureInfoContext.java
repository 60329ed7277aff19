package samples.ogc.wmts.client.common;

import com.luciad.ogc.wmts.client.i;
import com.luciad.view.s;

/**
 * Pairs a layer with the context used to query it.
 */
class FeatureInfoContext<L extends s> {
  final L fLayer;

  final i fGetFeatureInfoContext;

  public FeatureInfoContext(L aL, i aCtx) {
    fLayer = aL;
    fGetFeatureInfoContext = aCtx;
  }
}
