/*
 * Message object carrying either a balance or task progress; each constructor fills only its own
 * fields, so every other boxed field stays null.
 */
package com.ht.money.msg;

public class RewardMessageEvent {

    public Float money; //当前可用余额(元)
    public Integer taskCurr; //当前完成任务数量
    public Integer taskTarget; //任务目标

    public Boolean taskFinished;

    public RewardMessageEvent() {

    }

    public RewardMessageEvent(float money) {
        this.money = money;
    }

    public RewardMessageEvent(Integer taskCurr, Integer taskTarget, Boolean taskFinished) {
        this.taskCurr = taskCurr;
        this.taskTarget = taskTarget;
        this.taskFinished = taskFinished;
    }
}
