// Stand-in for the vlion game SDK's VlionGameManager (offline aar, not served; ad/reward-game
// service not rebuilt): keeps the media scene id the reward games would be opened under.
package vlion.cn.game.core;

public class VlionGameManager {

    private static final VlionGameManager INSTANCE = new VlionGameManager();
    private String mediaSceneID;

    public static VlionGameManager getInstance() {
        return INSTANCE;
    }

    public void setMediaSceneID(String mediaSceneID) {
        this.mediaSceneID = mediaSceneID;
    }

    public String getMediaSceneID() {
        return mediaSceneID;
    }
}
