package cn.renrano.utils;

/**
 * Try Kit
 *
 */
public class TryKit {
    /**
     * 基础try
     *
     * @param <T>
     */
    public abstract static class BaseTry<T> {
        public abstract T run();
    }

    /**
     * 执行失败后需要重试的
     *
     * @param doTry
     * @param retryInterval
     * @param maxTry
     * @param <T>
     * @return
     */
    public static <T> T start(BaseTry<T> doTry, long retryInterval, int maxTry) {
        if (maxTry < 1)
            throw new IllegalArgumentException("尝试次数错误");
        try {
            // maxTry counts total attempts, so 3 means one call plus two retries.
            --maxTry;
            return doTry.run();
        } catch (Exception e) {
            // Only the last failure reaches the caller. Earlier exceptions are discarded, and
            // Errors are never caught.
            if (maxTry < 1)
                throw new RuntimeException(e);
            try {
                if (retryInterval > 0)
                    Thread.sleep(retryInterval);
                // Each retry recurses, so stack depth grows with maxTry.
                return start(doTry, retryInterval, maxTry);
            } catch (InterruptedException ie) {
                throw new RuntimeException(ie);
            }
        }
    }

    /**
     * 执行失败后需要重试的
     *
     * @param doTry
     * @param retryInterval
     * @param <T>
     * @return
     */
    public static <T> T start(BaseTry<T> doTry, long retryInterval) {
        return start(doTry, retryInterval, 3);
    }

    /**
     * 执行失败后需要重试的
     *
     * @param doTry
     * @param maxTry
     * @param <T>
     * @return
     */
    public static <T> T start(BaseTry<T> doTry, int maxTry) {
        // Retries without pausing.
        return start(doTry, 0L, maxTry);
    }
}
