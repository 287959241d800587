/*
 * Classifies the client behind a servlet request from its headers: the browser family by ordered
 * substring tests on the User-Agent, whether Accept mentions json, and the client IP from
 * forwarding headers, falling back to the socket address. The request overload of getBrowser goes
 * through getAgent, so a null request throws there. getIp uses EmptyKit.isEmpty to treat blank
 * headers as missing.
 */
package cn.renrano.utils;

import javax.servlet.http.HttpServletRequest;

public class ClientKit {
    public static String getBrowser(HttpServletRequest request) {
        return getBrowser(getAgent(request));
    }

    /**
     * 是否接受json
     *
     * @param request
     * @return
     */
    public static boolean isAcceptJson(HttpServletRequest request) {
        String accept = request.getHeader("accept");
        // Case-sensitive substring test, so "application/json" matches; a missing header gives
        // false.
        return accept != null && accept.indexOf("json") != -1;
    }

    /**
     * get agent string
     *
     * @param request
     * @return
     */
    public static String getAgent(HttpServletRequest request) {
        if (null == request) throw new IllegalArgumentException("request 不能为null");
        return request.getHeader("User-Agent");
    }

    /**
     * get browser
     *
     * @param agent
     * @return
     */
    public static String getBrowser(String agent) {
        String other = "Others",
                msie8 = "msie 8", msie7 = "msie 7",
                msie9 = "msie 9", msie10 = "msie 10", msie = "msie",
                gecko = "gecko", geckoRv11 = "rv:11",
                opera = "opera", firefox = "firefox", webkit = "webkit";
        if (null == agent) return other;
        // Lowercasing lets the lowercase markers match any casing. Specific IE versions are tested
        // before plain "msie", which would also match them.
        agent = agent.toLowerCase();
        if (agent.contains(msie7))
            return "ie7";             // IE7
        if (agent.contains(msie8))
            return "ie8";           // IE8
        if (agent.contains(msie9))
            return "ie9";           // IE9
        if (agent.contains(msie10))
            return "ie10";         // IE10
        if (agent.contains(msie))
            return "ie";              // IE浏览器
        if (agent.contains(opera))
            return opera;           // 欧朋浏览器
        if (agent.contains(firefox))
            return firefox;         // 火狐浏览器
        if (agent.contains(webkit))
            return webkit;          // google系内核浏览器
        // Tested last because Firefox and webkit agents also contain "gecko". An IE11 agent such
        // as "...trident/7.0; rv:11.0) like gecko" has neither msie nor webkit, so it lands here.
        if (agent.contains(gecko) && agent.contains(geckoRv11))
            return "ie11";
        return other;
    }

    /**
     * 功能描述：获取客户端IP地址
     *
     * @param request
     * @return
     */
    public static String getIp(HttpServletRequest request) {
        String ip = request.getHeader("X-Forwarded-For"), unknown = "unKnown";
        if (EmptyKit.isEmpty(ip) || unknown.equalsIgnoreCase(ip)) {
            ip = request.getHeader("X-Real-IP");
            if (EmptyKit.isEmpty(ip) || unknown.equalsIgnoreCase(ip))
                ip = request.getRemoteAddr();
        } else {
            int index = ip.indexOf(",");
            if (index != -1) ip = ip.substring(0, index);
        }
        return ip;
    }
}
