/*
 * Stateless OnError whose shared INSTANCE forwards each ErrorInfo to
 * PublishStrategyDF.onPublishError.
 */
package com.evleto.live.ui.df;

import com.evleto.live.rxhttp.ErrorInfo;
import com.evleto.live.rxhttp.OnError;

public final class _$$Lambda$PublishStrategyDF$Z2SSn0bGbMWlqasXYzj4pslG1tU implements OnError {
    /**
     * The only instance; the private constructor blocks any other.
     */
    public static final _$$Lambda$PublishStrategyDF$Z2SSn0bGbMWlqasXYzj4pslG1tU INSTANCE = new _$$Lambda$PublishStrategyDF$Z2SSn0bGbMWlqasXYzj4pslG1tU();

    private _$$Lambda$PublishStrategyDF$Z2SSn0bGbMWlqasXYzj4pslG1tU() {
    }

    @Override // com.evleto.live.rxhttp.OnError
    public final void onError(ErrorInfo errorInfo) {
        PublishStrategyDF.onPublishError(errorInfo);
    }
}
