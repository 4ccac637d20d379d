/*
 * Stateless OnError whose shared INSTANCE forwards each ErrorInfo to ChatDetailDF.showFollowError.
 */
package com.evleto.live.ui.df;

import com.evleto.live.rxhttp.ErrorInfo;
import com.evleto.live.rxhttp.OnError;

public final class _$$Lambda$ChatDetailDF$lUGfT9iEA6GqbswFzMYA38AKfuc implements OnError {
    /**
     * The only instance; the private constructor blocks any other.
     */
    public static final _$$Lambda$ChatDetailDF$lUGfT9iEA6GqbswFzMYA38AKfuc INSTANCE = new _$$Lambda$ChatDetailDF$lUGfT9iEA6GqbswFzMYA38AKfuc();

    private _$$Lambda$ChatDetailDF$lUGfT9iEA6GqbswFzMYA38AKfuc() {
    }

    @Override // com.evleto.live.rxhttp.OnError
    public final void onError(ErrorInfo errorInfo) {
        ChatDetailDF.showFollowError(errorInfo);
    }
}
