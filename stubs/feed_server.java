/*
 * Stand-in for the market feed server that mkt_applet reads; the real one can't be had here.
 * It listens on 127.0.0.1 port 8000, accepts the applet's connection, sends each line of its
 * standard input as one message followed by '*', as the lines come, and closes the connection
 * at the end of its input. Run it without a build: java stubs/feed_server.java
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class feed_server {
    
    public static void main(String[] args) throws Exception {
        ServerSocket server = new ServerSocket(8000, 1, InetAddress.getByName("127.0.0.1"));
        System.err.println("feed_server: waiting on 127.0.0.1:8000");
        Socket client = server.accept();
        server.close();
        System.err.println("feed_server: applet connected; each line of input is sent as one message");
        OutputStream out = client.getOutputStream();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while((line = in.readLine()) != null){
            out.write((line + "*").getBytes());
            out.flush();
        }
        client.close();
    }
}
