/*
 * Builds the lucky-money task ladder locally from a fixed list of episode targets, using the
 * episode count and the set of already-rewarded targets stored through MMKVUtils. getTaskList
 * returns the open tasks in target order and resets progress once every target is rewarded.
 * getRewardedTaskList returns the claimed tasks. updateLastTask works out the first open task on a
 * pool thread and posts it over EventBus as a RewardMessageEvent.
 */
package com.ht.money.api;

import cn.hutool.core.collection.CollectionUtil;

import com.ht.money.msg.RewardMessageEvent;
import com.ht.money.utils.MMKVUtils;
import com.ht.money.widget.ThreadPool;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 任务接口
 */
public interface TaskApi {
    String TAG = "HT_AD_" + "RewardCoverView";

    interface TaskType {
        String LUCKY_MONEY = "luckymoney";
        String HELP = "help";
    }

    class Task {
        public String id; // 任务ID
        public String title;
        public String style; // luckymoney|help
        public int currCount; // 当前次数
        public int target; // 目标次数
        public boolean finished; // 是否完成
        public boolean rewarded; // 是否领取奖励

        public Task() {
        }

        public Task(int currCount, int target, boolean finished, String style) {
            this.currCount = currCount;
            this.target = target;
            this.finished = finished;
            this.style = style;
        }
    }

    /**
     * Targets are matched against the rewarded set by their string form, so the repeated 60 shares
     * one entry: rewarding "60" removes both occurrences from the open list at once.
     */
    int[] targets = {1,3,6,9,12,15,18,24,30,36,42,48,54,60,60,66,72,78,84,90};

    static List<Task> getTaskList() {
        List<Task> list = new ArrayList<>();
        Set<String> hasRewarded = MMKVUtils.kv.getStringSet(MMKVUtils.TASK_ACCEPT_REWARD, new HashSet<>());
        int currCount = MMKVUtils.getEpisodes();

        for (int i=0; i<targets.length; i++) {
            // Example: with 7 episodes and {"1","3"} rewarded, the first open task is target 6,
            // and it is marked finished because 7 >= 6.
            if (!hasRewarded.contains(String.valueOf(targets[i]))) {
                list.add(new Task(currCount, targets[i], currCount >= targets[i], TaskType.LUCKY_MONEY));
            }
        }
        // Once every target has been rewarded, the episode counter and the rewarded set are
        // cleared, and a fresh ladder with zero progress is returned.
        if (list.isEmpty()) {
            MMKVUtils.updateEpisodes(0);

            MMKVUtils.kv.encode(MMKVUtils.TASK_ACCEPT_REWARD, new HashSet<String>());
            for (int i=0; i<targets.length; i++) {
                list.add(new Task(0, targets[i], false, TaskType.LUCKY_MONEY));
            }
        }

        return list;
    }

    static List<Task> getRewardedTaskList() {
        List<Task> list = new ArrayList<>();
        Set<String> hasRewarded = MMKVUtils.kv.getStringSet(MMKVUtils.TASK_ACCEPT_REWARD, new HashSet<>());

        for (int i=0; i<targets.length; i++) {
            if (hasRewarded.contains(String.valueOf(targets[i]))) {
                Task task = new Task(targets[i], targets[i], true, TaskType.LUCKY_MONEY);
                task.rewarded = true;
                list.add(task);
            }
        }
        return list;
    }

    static void updateLastTask() {
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                List<Task> taskList = getTaskList();
                if (!CollectionUtil.isEmpty(taskList)) {
                    // The first entry is the lowest target not yet rewarded, which makes it the
                    // one currently being worked toward.
                    Task currentTask = taskList.get(0);
                    RewardMessageEvent rewardMessageEvent = new RewardMessageEvent(currentTask.currCount, currentTask.target, currentTask.finished);
                    EventBus.getDefault().post(rewardMessageEvent);
                }
            }
        });
    }
}
