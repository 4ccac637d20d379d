/*
 * Stateless OnError whose shared INSTANCE forwards each ErrorInfo to AnchorRankDF.showLoadError.
 */
package com.evleto.live.ui.df;

import com.evleto.live.rxhttp.ErrorInfo;
import com.evleto.live.rxhttp.OnError;

public final class _$$Lambda$AnchorRankDF$BCl9WErID7MVB4oiNG0sAKMcLPc implements OnError {
    /**
     * The only instance; the private constructor blocks any other.
     */
    public static final _$$Lambda$AnchorRankDF$BCl9WErID7MVB4oiNG0sAKMcLPc INSTANCE = new _$$Lambda$AnchorRankDF$BCl9WErID7MVB4oiNG0sAKMcLPc();

    private _$$Lambda$AnchorRankDF$BCl9WErID7MVB4oiNG0sAKMcLPc() {
    }

    @Override // com.evleto.live.rxhttp.OnError
    public final void onError(ErrorInfo errorInfo) {
        AnchorRankDF.showLoadError(errorInfo);
    }
}
