import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridLayout;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class mkt_appletTest {

    /**
     * GREEN1 is the text colour expected for a zero net change, and MUSTARD is the background of
     * the spacer row and of every symbol row.
     */
    static final Color GREEN1 = new Color(51, 204, 0);
    static final Color MUSTARD = new Color(255, 255, 240);
    // The FEED field shown in each of columns 1 to 11, as the code's comments give it.
    static final int[] FEED_FIELD = {4, 5, 6, 7, 8, 17, 13, 14, 15, 16, 11};

    mkt_applet applet;

    // start() must return while its feed is open: the feed helpers send nothing until it has.
    @Rule
    public Timeout timeout = Timeout.seconds(20);

    @Before
    public void setUp() {
        // Set before the applet is built, so any read of it during init or start sees the loopback
        // address that feedInParts binds.
        System.setProperty("feed.host", "127.0.0.1");
        applet = new mkt_applet();
        applet.init();
    }

    @After
    public void tearDown() {
        // Disposes every frame, including the JFrame that init shows, so no test sees a window
        // left by an earlier one.
        for (Frame frame : Frame.getFrames()) {
            frame.dispose();
        }
    }

    /**
     * Runs the real start() against a feed on 127.0.0.1:8000 which, once start() has returned,
     * sends the parts with a pause before each, so that each comes in a read of its own, then
     * closes; then waits for the feed's thread to end.
     */
    void feedInParts(String... parts) throws Exception {
        // The server is opened before start(), so the applet's connect finds a listener; without
        // one the connect fails as in the last test. A backlog of 1 is enough for the single
        // connection.
        try (ServerSocket server = new ServerSocket(8000, 1, InetAddress.getByName("127.0.0.1"))) {
            applet.start();
            try (Socket socket = server.accept()) {
                for (String part : parts) {
                    // The pause before each write is what lets a message be split across two
                    // reads, which the cut-message test needs.
                    Thread.sleep(200);
                    socket.getOutputStream().write(part.getBytes());
                }
            }
            // Closing the socket ends the stream; the asserts wait for the feed thread to stop,
            // and the timeout rule fails the test if it never does.
            awaitFeed();
        }
    }

    void feed(String... messages) throws Exception {
        // For example, feed("A", "B") sends "A*B*" in a single write.
        feedInParts(String.join("*", messages) + "*");
    }

    static void awaitFeed() throws InterruptedException {
        // If no thread named "feed" is alive, because it has already ended, nothing is joined and
        // this returns at once.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("feed")) {
                thread.join();
            }
        }
    }

    /** A FEED message whose field i holds i followed by "234.567", and field 16 the net change. */
    static String quote(String symbol, String netChange) {
        StringBuilder message = new StringBuilder("FEED|" + symbol);
        for (int i = 1; i < 18; i++) {
            // Each value i gives "i234.567", so field 17 is "17234.567", which column 6 must show
            // as "17,234.57".
            message.append(';').append(i == 16 ? netChange : i + "234.567");
        }
        return message.toString();
    }

    static String stat(String current, String netChange) {
        return "EXG-STAT|300;150;50;0;0;" + current + ";0;0;10600.5;10400.25;" + netChange + ";0;0;123456789";
    }

    String text(int row, int column) {
        return applet.grid[row][column].getText();
    }

    String[][] texts() {
        // 19 rows by 12 columns, the 228 fields that init adds.
        String[][] texts = new String[19][12];
        for (int r = 0; r < 19; r++) {
            for (int c = 0; c < 12; c++) {
                texts[r][c] = text(r, c);
            }
        }
        return texts;
    }

    void assertStyle(int row, int column, Color background, Color foreground, boolean editable) {
        JTextField cell = applet.grid[row][column];
        assertEquals(background, cell.getBackground());
        // A null foreground skips the colour check for cells whose text colour the test does not
        // fix.
        if (foreground != null) {
            assertEquals(foreground, cell.getForeground());
        }
        assertEquals(editable, cell.isEditable());
    }

    @Test
    public void initShowsTheMarketWatchTable() {
        JFrame frame = (JFrame) SwingUtilities.getWindowAncestor(applet.grid[0][0]);
        assertEquals("Example Brokerage Ltd. (A Subsidiary of Sample Bank)", frame.getTitle());
        assertTrue(frame.isVisible());
        Container pane = frame.getContentPane();
        assertEquals(19, ((GridLayout) pane.getLayout()).getRows());
        assertEquals(228, pane.getComponentCount());
        for (int r = 0; r < 19; r++) {
            for (int c = 0; c < 12; c++) {
                // Fields are added row by row, so field (r, c) is component r*12+c; one X per
                // column and one Y per row confirms the grid.
                assertSame(applet.grid[r][c], pane.getComponent(r * 12 + c));
                assertEquals(applet.grid[0][c].getX(), applet.grid[r][c].getX());
                assertEquals(applet.grid[r][0].getY(), applet.grid[r][c].getY());
            }
        }
        assertTrue(applet.grid[0][11].getX() > applet.grid[0][10].getX());
        assertTrue(applet.grid[18][0].getY() > applet.grid[17][0].getY());

        // In rows 0 and 1, each label sits in an even column and its value in the odd column to
        // its right.
        String[][] labels = {
            {"Previous Index", "Current Index", "Net CH", "%CH", "High", "Low"},
            {"Previous Vol.", "Current Vol.", "Adv", "Dec", "UnCH", "Adv/Dec Ratio"}};
        for (int r = 0; r < 2; r++) {
            for (int i = 0; i < 6; i++) {
                assertEquals(labels[r][i], text(r, 2 * i));
                assertStyle(r, 2 * i, Color.DARK_GRAY, Color.WHITE, false);
                assertStyle(r, 2 * i + 1, new Color(229, 228, 215), null, false);
            }
        }
        String[] headers = {"Symbol", "Bid-Vol", "Bid", "Offer", "Offer-Vol", "Last", "Volume",
            "Avg. Price", "High", "Low", "Net Chg.", "Closing"};
        String[] symbols = {"PTC", "HUBC", "PSO", "FFC", "EPCL", "POL", "PACE", "OGDC", "ENGRO",
            "JSCL", "LOTPTA", "PPL", "ICI", "DGKC", "FFBL"};
        for (int c = 0; c < 12; c++) {
            assertEquals(headers[c], text(3, c));
            assertStyle(3, c, Color.DARK_GRAY, Color.WHITE, false);
            assertStyle(2, c, MUSTARD, null, false);
        }
        // Rows 4 to 18 hold the 15 symbols in the order listed; only the symbol cells are
        // editable.
        for (int r = 4; r < 19; r++) {
            assertEquals(symbols[r - 4], text(r, 0));
            assertStyle(r, 0, MUSTARD, null, true);
            assertTrue(applet.grid[r][0].getFont().isBold());
            assertEquals(" ", text(r, 1));
        }
    }

    @Test
    public void feedFillsTheSymbolsRowFormattedAndColouredByNetChange() throws Exception {
        // PSO, OGDC and FFBL sit at rows 6, 11 and 18, and their net changes are negative,
        // positive and zero.
        feed(quote("PSO", "-2.5"), quote("OGDC", "3.25"), quote("FFBL", "0"));
        int[] rows = {6, 11, 18};
        String[] netChanges = {"-2.5", "3.25", "0"};
        Color[] colours = {Color.RED, Color.BLUE, GREEN1};
        for (int i = 0; i < 3; i++) {
            for (int c = 1; c < 12; c++) {
                // Column c shows field FEED_FIELD[c-1]; field 16, the net change, is shown as
                // sent, and every other field goes through myFormatter.
                String shown = FEED_FIELD[c - 1] == 16 ? netChanges[i]
                    : applet.myFormatter.format(Double.parseDouble(FEED_FIELD[c - 1] + "234.567"));
                assertEquals(shown, text(rows[i], c));
                assertStyle(rows[i], c, MUSTARD, colours[i], false);
                assertTrue(applet.grid[rows[i]][c].getFont().isBold());
            }
        }
        assertEquals("17,234.57", text(6, 6));
        assertEquals(" ", text(4, 1));
    }

    @Test
    public void aFeedMessageCutBetweenTwoReadsIsJoinedBeforeItIsRead() throws Exception {
        String message = quote("PSO", "-2.5") + "*";
        // The cut at 30 characters falls inside a value; the spacer row staying " " shows that no
        // error came from the join.
        feedInParts(message.substring(0, 30), message.substring(30));
        assertEquals(" ", text(2, 0));
        assertEquals("17,234.57", text(6, 6));
    }

    @Test
    public void unlistedSymbolsAndOtherMessageTypesChangeNothing() throws Exception {
        String[][] before = texts();
        // The second message keeps the quote fields but has the type NEWS, because substring(5)
        // drops "FEED|"; the third has no '|'.
        feed(quote("NOSUCH", "1"), "NEWS|" + quote("PTC", "1").substring(5), "no bar at all");
        assertEquals(before, texts());
    }

    @Test
    public void exgStatFillsIndexAndBreadthRows() throws Exception {
        feed(stat("10500", "250"));
        // With current 10500 and net 250, previous is 10250 and %CH is 250/10250*100 = 2.439,
        // shown as "2.44"; the ratio is 300/150 = 2.
        String[] row0 = {"10,250", "10,500", "250", "2.44", "10,600.5", "10,400.25"};
        String[] row1 = {"356,546,685", "123,456,789", "300", "150", "50", "2"};
        for (int i = 0; i < 6; i++) {
            assertEquals(row0[i], text(0, 2 * i + 1));
            assertEquals(row1[i], text(1, 2 * i + 1));
            assertTrue(applet.grid[0][2 * i + 1].getFont().isBold());
        }
        // Current Index, Net CH and %CH, in columns 3, 5 and 7, take the colour of the net
        // change's sign.
        for (int c = 3; c <= 7; c += 2) {
            assertEquals(Color.BLUE, applet.grid[0][c].getForeground());
        }
        // Adv is blue, Dec is red and UnCH is green, whatever the values are.
        assertEquals(Color.BLUE, applet.grid[1][5].getForeground());
        assertEquals(Color.RED, applet.grid[1][7].getForeground());
        assertEquals(GREEN1, applet.grid[1][9].getForeground());
    }

    @Test
    public void exgStatColoursFollowTheSignOfTheNetChange() throws Exception {
        feed(stat("10000", "-500"));
        for (int c = 3; c <= 7; c += 2) {
            assertEquals(Color.RED, applet.grid[0][c].getForeground());
        }
        // A second feed call runs start() again against a new server, and the same cells turn
        // green for a zero change.
        feed(stat("10000", "0"));
        for (int c = 3; c <= 7; c += 2) {
            assertEquals(GREEN1, applet.grid[0][c].getForeground());
        }
    }

    @Test
    public void aShortFeedMessageEndsTheReadWithItsMessageInTheSpacerRow() throws Exception {
        // The out-of-bounds message from the short FEED message lands in the spacer row, and the
        // EXG-STAT message that follows it in the same write leaves row 0 blank.
        feed("FEED|PTC;1;2", stat("10500", "250"));
        assertEquals("Index 4 out of bounds for length 3", text(2, 0));
        assertEquals(" ", text(0, 3));
    }

    @Test
    public void noFeedServerShowsTheConnectErrorInTheSpacerRow() throws Exception {
        // No server is listening, so the connect is refused and its message is shown in the spacer
        // row.
        applet.start();
        awaitFeed();
        assertEquals("Connection refused", text(2, 0));
    }
}
