/**
 * Starts mkt_applet without an applet host. It does the host's part and no more: it creates the
 * applet and calls init() then start() on the thread that runs main, as an applet viewer calls
 * them on the applet's own thread rather than the event thread.
 */
public class mkt_start {
    
    public static void main(String[] args){
        mkt_applet applet = new mkt_applet();
        applet.init();
        applet.start();
    }
}
