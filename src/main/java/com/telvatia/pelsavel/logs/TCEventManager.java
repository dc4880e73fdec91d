/*
 * Forwards TalkingData initialisation, page timing and custom events to TCAgent off the caller's
 * thread. Each public method first checks LogConfig.ENABLE_TALKING_DATA and its arguments on the
 * calling thread and returns early if either check fails. It then hands a Runnable to the
 * application's single-thread pool. register should be called first; on a single-thread pool,
 * tasks queued before it reach TCAgent ahead of init. onPageStart and onPageEnd are meant to be
 * paired by the same page name.
 */
package com.telvatia.pelsavel.logs;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.util.StringUtil;
import com.tendcloud.tenddata.TCAgent;

import java.util.Map;

/**
 * TalkingData 统计的封装，所有调用都在单线程池中执行
 */
public class TCEventManager {

    /**
     * 初始化 TalkingData
     */
    public static void register() {
        if (!LogConfig.ENABLE_TALKING_DATA) {
            return;
        }
        // Work goes to the pool so TCAgent.init does not run on the calling thread; the try-catch
        // keeps an SDK exception from escaping into the pool's worker.
        BaseApplication.getInstance().getThreadPoolProvider().getSingleThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    TCAgent.init(BaseApplication.getInstance());
                    // Turns off the SDK's own uncaught-exception reporting and then its logging,
                    // right after init and within the same task.
                    TCAgent.setReportUncaughtExceptions(false);

                    TCAgent.LOG_ON = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 页面开始统计，建议在onResume()方法中调用。
     *
     * @param pageName
     */
    public static void onPageStart(final String pageName) {
        if (StringUtil.isEmpty(pageName) || !LogConfig.ENABLE_TALKING_DATA) {
            return;
        }
        // pageName is final so the anonymous Runnable can capture it; the task uses the value
        // passed at call time.
        BaseApplication.getInstance().getThreadPoolProvider().getSingleThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    TCAgent.onPageStart(BaseApplication.getInstance(), pageName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 页面结束统计,该函数会在onPause函数时被调用
     *
     * @param pageName
     */
    public static void onPageEnd(final String pageName) {

        if (StringUtil.isEmpty(pageName) || !LogConfig.ENABLE_TALKING_DATA) {
            return;
        }
        BaseApplication.getInstance().getThreadPoolProvider().getSingleThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    TCAgent.onPageEnd(BaseApplication.getInstance(), pageName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /****************************************************** 事件 *************************************************************/
    /**
     * 事件，作为一个计数器使用，可以用来统计应用内按钮点击的次数，用以了解活跃用户，活跃概率动作的使用情况等。
     * <p/>
     * 这是最简单的自定义事件，每个事件id对应的一个事件，如果要添加属性，则需要用到带有参数的事件了。
     *
     * @param eventId
     */
    public static void onEvent(final String eventId) {
        if (StringUtil.isEmpty(eventId) || !LogConfig.ENABLE_TALKING_DATA) {
            return;
        }
        BaseApplication.getInstance().getThreadPoolProvider().getSingleThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    TCAgent.onEvent(BaseApplication.getInstance(), eventId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 自定义事件，只能用于集成在event中。
     *
     * @param eventId
     * @param eventLabel
     */
    public static void onEvent(final String eventId, final String eventLabel) {
        // Both id and label must be non-empty; an empty label drops the whole event rather than
        // sending it without one.
        if (StringUtil.isEmpty(eventId) || StringUtil.isEmpty(eventLabel) || !LogConfig.ENABLE_TALKING_DATA) {
            return;
        }
        BaseApplication.getInstance().getThreadPoolProvider().getSingleThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    TCAgent.onEvent(BaseApplication.getInstance(), eventId, eventLabel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 自定义事件，同样只能用在event中，与前面相比，多了个参数。
     *
     * @param eventId
     * @param eventLabel
     * @param map
     */
    public static void onEvent(final String eventId, final String eventLabel, final Map map) {
        // map must not be null, since isEmpty is called on it before the enabled check; an empty
        // map drops the event, so use the two-argument form when there are no extra properties.
        if (StringUtil.isEmpty(eventId) || StringUtil.isEmpty(eventLabel) || map.isEmpty() || !LogConfig.ENABLE_TALKING_DATA) {
            return;
        }

        BaseApplication.getInstance().getThreadPoolProvider().getSingleThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    TCAgent.onEvent(BaseApplication.getInstance(), eventId, eventLabel, map);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
