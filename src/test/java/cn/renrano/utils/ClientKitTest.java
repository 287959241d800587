/*
 * Checks the expected results of ClientKit's browser, JSON-acceptance and client IP helpers
 * against Mockito-mocked servlet requests. Each test builds its request through one helper that
 * stubs only the named headers, so any other header reads as null and the remote address is always
 * 127.0.0.1.
 */
package cn.renrano.utils;

import org.junit.Test;

import javax.servlet.http.HttpServletRequest;

import static org.junit.Assert.*;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

public class ClientKitTest {
    /**
     * Takes headers as alternating name and value pairs; an odd count runs past the array's end
     * when it reaches the last name.
     */
    private static HttpServletRequest request(String... headers) {
        HttpServletRequest request = mock(HttpServletRequest.class);
        for (int i = 0; i < headers.length; i += 2)
            when(request.getHeader(headers[i])).thenReturn(headers[i + 1]);
        when(request.getRemoteAddr()).thenReturn("127.0.0.1");
        return request;
    }

    @Test
    public void getBrowserNamesTheRequestsBrowser() {
        assertEquals("ie8", ClientKit.getBrowser(request("User-Agent", "Mozilla/4.0 (compatible; MSIE 8.0; Windows NT 6.1)")));
        assertEquals("Others", ClientKit.getBrowser(request()));
    }

    @Test
    public void getBrowserTakesTheFirstMatchingBranch() {
        // The order of checks matters: a WebKit string that also carries rv:11 must read as
        // webkit, and rv:11.0 without the Trident token falls to Others.
        String[][] cases = {
                {"MSIE 7.0", "ie7"}, {"MSIE 9.0", "ie9"}, {"MSIE 10.0", "ie10"}, {"MSIE 6.0", "ie"},
                {"Opera/9.80 Presto/2.12", "opera"}, {"rv:115.0) Gecko/20100101 Firefox/115.0", "firefox"},
                {"AppleWebKit/537.36 (like Gecko) rv:11", "webkit"}, {"Trident/7.0; rv:11.0) like Gecko", "ie11"},
                {"rv:11.0", "Others"},
        };
        // The agent string doubles as the failure message, and this calls the String overload
        // directly.
        for (String[] c : cases) assertEquals(c[0], c[1], ClientKit.getBrowser(c[0]));
    }

    @Test(expected = IllegalArgumentException.class)
    public void getAgentRefusesNoRequest() {
        ClientKit.getAgent(null);
    }

    @Test
    public void isAcceptJsonLooksForJsonInAccept() {
        assertTrue(ClientKit.isAcceptJson(request("accept", "application/json, text/plain")));
        assertFalse(ClientKit.isAcceptJson(request("accept", "text/html")));
        assertFalse(ClientKit.isAcceptJson(request()));
    }

    @Test
    public void getIpTakesTheFirstForwardedAddress() {
        assertEquals("203.0.113.7", ClientKit.getIp(request("X-Forwarded-For", "203.0.113.7,10.0.0.1")));
    }

    @Test
    public void getIpFallsBackPastUnknown() {
        // Unknown is skipped in any letter case; when both headers hold it, the stubbed remote
        // address is the answer.
        assertEquals("198.51.100.2", ClientKit.getIp(request("X-Forwarded-For", "UNKNOWN", "X-Real-IP", "198.51.100.2")));
        assertEquals("127.0.0.1", ClientKit.getIp(request("X-Forwarded-For", "unknown", "X-Real-IP", "Unknown")));
    }
}
