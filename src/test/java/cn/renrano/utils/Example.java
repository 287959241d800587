/*
 * Serves every GET on an embedded Jetty server with one plain-text line reporting the ClientKit
 * results for the incoming request: browser name, client IP and whether Accept asks for JSON.
 */
package cn.renrano.utils;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;

/**
 * 示例：在内嵌 Jetty 中运行的 servlet，回答客户端的浏览器、IP 和是否接受json
 */
public class Example extends HttpServlet {
    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
        response.setContentType("text/plain;charset=UTF-8");
        response.getWriter().println("browser=" + ClientKit.getBrowser(request)
                + " ip=" + ClientKit.getIp(request) + " json=" + ClientKit.isAcceptJson(request));
    }

    /**
     * 启动服务
     *
     * @param args 端口，默认 8080
     * @throws Exception
     */
    public static void main(String[] args) throws Exception {
        // The first argument, if any, must parse as an integer port; with no arguments, 8080 is
        // used.
        Server server = new Server(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(Example.class, "/");
        server.setHandler(context);
        server.start();
        // join blocks the main thread until the server stops.
        server.join();
    }
}
