// Stand-in for the DJX short-drama SDK: the content service, working on the catalogue in catalogue.json
// (read from the class path), on the watch history and on the unlocks that the drama detail widget
// records (kept for the process' life).
package com.bytedance.sdk.djx.core;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.model.DJXUser;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DramaService implements IDJXService {
    private static DramaService instance;
    private static final Gson GSON = new Gson();

    private final List<DJXDrama> dramas;
    /** Drama id to last watched episode, the latest last. */
    private final LinkedHashMap<Long, Integer> history = new LinkedHashMap<>();
    /** Drama id to its unlocked episodes. */
    private final Map<Long, Set<Integer>> unlocked = new HashMap<>();
    /** The sign the service is logged in with, null when logged out; AccountTest reads it. */
    private String sign;

    private DramaService() {
        InputStream in = DramaService.class.getResourceAsStream("catalogue.json");
        if (in == null) {
            throw new IllegalStateException("catalogue.json is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            dramas = Arrays.asList(GSON.fromJson(reader, DJXDrama[].class));
        } catch (IOException e) {
            throw new IllegalStateException("catalogue.json unreadable", e);
        }
    }

    public static synchronized DramaService get() {
        if (instance == null) {
            instance = new DramaService();
        }
        return instance;
    }

    /** A copy of the drama meaning the given episode. */
    public static DJXDrama withIndex(DJXDrama drama, int index) {
        DJXDrama copy = GSON.fromJson(GSON.toJson(drama), DJXDrama.class);
        copy.index = index;
        return copy;
    }

    public DJXDrama find(long id) {
        for (DJXDrama drama : dramas) {
            if (drama.id == id) {
                return drama;
            }
        }
        return null;
    }

    /** Most favoured first. */
    public List<DJXDrama> recommended() {
        List<DJXDrama> list = new ArrayList<>(dramas);
        list.sort(Comparator.comparingInt((DJXDrama d) -> d.favoriteCount).reversed());
        return list;
    }

    public synchronized void recordPlay(long id, int index) {
        history.remove(id);
        history.put(id, index);
    }

    public synchronized void unlock(long id, int from, int count) {
        Set<Integer> episodes = unlocked.computeIfAbsent(id, k -> new HashSet<>());
        for (int i = 0; i < count; i++) {
            episodes.add(from + i);
        }
    }

    public synchronized boolean isUnlocked(long id, int index) {
        Set<Integer> episodes = unlocked.get(id);
        return episodes != null && episodes.contains(index);
    }

    @Override
    public void login(String sign, IDJXCallback<DJXUser> callback) {
        if (TextUtils.isEmpty(sign)) {
            post(() -> callback.onError(new DJXError("empty sign")));
            return;
        }
        this.sign = sign;
        post(() -> callback.onSuccess(new DJXUser(), new DJXOthers()));
    }

    @Override
    public void logout(IDJXCallback<DJXUser> callback) {
        sign = null;
        post(() -> callback.onSuccess(new DJXUser(), new DJXOthers()));
    }

    @Override
    public void requestAllDrama(int page, int count, boolean order, IDJXCallback<List<? extends DJXDrama>> callback) {
        List<DJXDrama> list = new ArrayList<>(dramas);
        if (order) {
            Collections.reverse(list);
        }
        answer(list, page, count, callback);
    }

    @Override
    public void requestAllDramaByRecommend(int page, int count, IDJXCallback<List<? extends DJXDrama>> callback) {
        answer(recommended(), page, count, callback);
    }

    @Override
    public void requestDramaByCategory(String category, int page, int count, int order, IDJXCallback<List<? extends DJXDrama>> callback) {
        List<DJXDrama> list = new ArrayList<>();
        for (DJXDrama drama : dramas) {
            if (drama.type.equals(category)) {
                list.add(drama);
            }
        }
        answer(list, page, count, callback);
    }

    @Override
    public void requestDramaCategoryList(IDJXCallback<List<String>> callback) {
        List<String> types = new ArrayList<>();
        for (DJXDrama drama : dramas) {
            if (!types.contains(drama.type)) {
                types.add(drama.type);
            }
        }
        post(() -> callback.onSuccess(types, new DJXOthers()));
    }

    @Override
    public synchronized void getDramaHistory(int page, int count, IDJXCallback<List<? extends DJXDrama>> callback) {
        List<DJXDrama> list = new ArrayList<>();
        for (Map.Entry<Long, Integer> entry : history.entrySet()) {
            list.add(0, withIndex(find(entry.getKey()), entry.getValue()));
        }
        answer(list, page, count, callback);
    }

    /** Fuzzy: the title contains the text; otherwise the title is the text. */
    @Override
    public void searchDrama(String text, boolean fuzzy, int page, int count, IDJXCallback<List<? extends DJXDrama>> callback) {
        List<DJXDrama> list = new ArrayList<>();
        for (DJXDrama drama : dramas) {
            if (!TextUtils.isEmpty(text) && (fuzzy ? drama.title.contains(text) : drama.title.equals(text))) {
                list.add(drama);
            }
        }
        answer(list, page, count, callback);
    }

    /** Page `page` (from 1) of `count` items: a short page is the last. */
    private static void answer(List<DJXDrama> all, int page, int count, IDJXCallback<List<? extends DJXDrama>> callback) {
        int from = Math.max(page - 1, 0) * count;
        List<DJXDrama> result = new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + count, all.size())));
        post(() -> callback.onSuccess(result, new DJXOthers()));
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
