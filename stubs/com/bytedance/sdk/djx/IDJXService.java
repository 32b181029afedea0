// Stand-in for the DJX short-drama SDK: the content service (catalogue, history, account).
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.model.DJXUser;

import java.util.List;

public interface IDJXService {
    void login(String sign, IDJXCallback<DJXUser> callback);

    void logout(IDJXCallback<DJXUser> callback);

    /** Pages start at 1; order true lists the newest first. */
    void requestAllDrama(int page, int count, boolean order, IDJXCallback<List<? extends DJXDrama>> callback);

    void requestAllDramaByRecommend(int page, int count, IDJXCallback<List<? extends DJXDrama>> callback);

    void requestDramaByCategory(String category, int page, int count, int order, IDJXCallback<List<? extends DJXDrama>> callback);

    void requestDramaCategoryList(IDJXCallback<List<String>> callback);

    /** Watched dramas, the latest first, each with its last watched episode as index. */
    void getDramaHistory(int page, int count, IDJXCallback<List<? extends DJXDrama>> callback);

    void searchDrama(String text, boolean fuzzy, int page, int count, IDJXCallback<List<? extends DJXDrama>> callback);

    /** Answered on the main thread. */
    interface IDJXCallback<T> {
        void onSuccess(T result, DJXOthers others);

        void onError(DJXError error);
    }
}
