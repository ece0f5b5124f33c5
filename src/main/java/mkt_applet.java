/*
 * Shows a live quote board in a separate Swing window: init fills a 19 by 12 array of text fields
 * with summary cells, column headers and one row per symbol, and start launches a thread that
 * reads a TCP stream on port 8000. The stream is cut into '*'-ended messages, each split on '|'
 * into a tag and a ';'-separated payload. A FEED payload rewrites the row whose column 0 text
 * equals its first field, colours it by the sign of the net change and flashes its bid and offer
 * cells when the bid moves. An EXG-STAT payload fills rows 0 and 1. Every method uses the shared
 * grid, so init must run before start or any helper.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.Socket;
import java.text.DecimalFormat;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;

/**
 * Runs as an applet whose own drawing area stays empty, because all visible output goes to the
 * frame built in init. It implements ActionListener so that it can be registered as a listener in
 * init, and its listener method has an empty body.
 */
public class mkt_applet extends Applet implements ActionListener {
    
    /**
     * Formats every number shown on the board: commas group thousands, at most two decimals are
     * kept and trailing zeros are dropped. With the default half-even rounding, 1234.567 becomes
     * "1,234.57", 12.50 becomes "12.5", 3.0 becomes "3" and 2.125 becomes "2.12". Symbols come
     * from the default locale, so in a locale with a comma decimal separator the output is
     * "1.234,57", which Double.parseDouble cannot read back.
     */
    DecimalFormat myFormatter = new DecimalFormat("###,###.##");
    /**
     * The colour for unchanged values.
     */
    Color green1 = new Color(51, 204, 0);
    /**
     * Indexed [row][column], 19 rows by 12 columns, matching the frame's GridLayout. Rows 0 and 1
     * hold summary label and value pairs, with labels in even columns and values in odd ones. Row
     * 2 is a blank strip whose column 0 also receives exception messages from the feed thread, and
     * row 3 holds the column headers. Rows 4 to 18 each hold one symbol in column 0 with its quote
     * values in columns 1 to 11.
     */
    JTextField grid[][];
    /**
     * Shown in row 1, column 1 each time an EXG-STAT message arrives. It is given a fixed numeric
     * string at the start of the feed thread, and it must parse with Double.parseDouble, or every
     * EXG-STAT message throws and ends the feed thread.
     */
    String previous_vol;
    public boolean blinkState = false;
    
    
    /**
     * Styles a label or header cell as read-only, with white text on a dark gray background. The
     * entry at [x][y] must already be assigned, since a null entry throws NullPointerException
     * here; init creates each field before it calls a styler on it.
     */
    public void celformat(int x, int y){
       grid[x][y].setEditable(false);
       grid[x][y].setBackground(Color.DARK_GRAY);
       grid[x][y].setForeground(Color.WHITE);
    }
    
    /**
     * Makes one cell read-only and leaves its colours alone. The feed code calls it for every data
     * cell of a row it updates, so a row's cells stay editable from init until the first FEED
     * message for that row arrives.
     */
    public void  edit(int x,int y){
        grid[x][y].setEditable(false);
    }
    
    /**
     * Styles a summary value cell in rows 0 and 1: read-only, with a light background built from
     * RGB 229, 228, 215. A new Color object is built on each call. Because Color equality is by
     * value, every such cell reports the same background colour.
     */
    public void  edit_col(int x,int y){
        grid[x][y].setEditable(false);
        Color gray = new Color(229,228,215);
        grid[x][y].setBackground(gray);
    
    
    }
    
     /**
      * Sets only the background, from RGB 255, 255, 240, and leaves editability and text colour
      * unchanged. It is used for the row 2 strip, the symbol cells and every data cell the feed
      * updates. A later yellow or white flash replaces this background until it is applied to that
      * cell again.
      */
     public void back_mustard(int x,int y){
        
        Color mustard = new Color(255,255,240);
        grid[x][y].setBackground(mustard);
        
        
    }
    
    /**
     * Builds the whole board before anything is read: a new frame with a 19 by 12 GridLayout, then
     * 228 fields, each created, styled and added. GridLayout places components in the order they
     * are added, left to right and then top to bottom, so the frame.add calls must follow
     * row-major order. Moving one add call would shift every later cell on screen while the grid
     * indices stay where they were.
     */
    public void init(){
        // Sizes the applet's own area to 400 by 400. Nothing is added to the applet itself, so the
        // board appears only in the frame.
        this.setSize(400,400);
        JFrame frame = new JFrame();
        // When the row count is nonzero, GridLayout ignores the column argument and derives the
        // column count from the component count: (228 + 19 - 1) / 19 = 12 in integer division. A
        // 229th component would give (229 + 18) / 19 = 13 columns and reflow the whole board.
        frame.setLayout(new GridLayout(19,12));
       
        // Every entry is null until it is assigned below. Each cell of all 19 rows is assigned
        // inside init, and an applet's start follows its init, so the feed thread finds every cell
        // present.
        grid = new JTextField[19][12];


        // Row 0 holds the index summary: six labels in even columns styled by celformat, each
        // followed by a read-only value cell in the next odd column. EXG-STAT messages write
        // columns 1, 3, 5, 7, 9 and 11 of this row and set their colours and bold fonts. Until
        // then the value cells show a single space.
        grid[0][0] = new JTextField("Previous Index");
        celformat(0,0);
        frame.add(grid[0][0]);
        grid[0][1] = new JTextField(" ");
        edit_col(0,1);
        frame.add(grid[0][1]);
        
        grid[0][2] = new JTextField("Current Index");
        celformat(0,2);
        frame.add(grid[0][2]);
        grid[0][3] = new JTextField(" ");
        edit_col(0,3);
        frame.add(grid[0][3]);
        
        grid[0][4] = new JTextField("Net CH");
        celformat(0,4);
        frame.add(grid[0][4]);
        grid[0][5] = new JTextField(" ");
        edit_col(0,5);
        frame.add(grid[0][5]);
        
        grid[0][6] = new JTextField("%CH");
        celformat(0,6);
        frame.add(grid[0][6]);
        grid[0][7] = new JTextField(" ");
        edit_col(0,7);
        frame.add(grid[0][7]);
        
        grid[0][8] = new JTextField("High");
        celformat(0,8);
        frame.add(grid[0][8]);
        grid[0][9] = new JTextField(" ");
        edit_col(0,9);
        frame.add(grid[0][9]);
        
        grid[0][10] = new JTextField("Low");
        celformat(0,10);
        frame.add(grid[0][10]);
        grid[0][11] = new JTextField(" ");
        edit_col(0,11);
        frame.add(grid[0][11]);
        
        // Row 1 repeats the label and value pattern for volume and market breadth. Its first value
        // cell starts with an empty string, while the others hold one space. The first EXG-STAT
        // message replaces all six values.
        grid[1][0] = new JTextField("Previous Vol.");
        celformat(1,0);
        frame.add(grid[1][0]);
        grid[1][1] = new JTextField("");
        edit_col(1,1);
        frame.add(grid[1][1]);
        
        grid[1][2] = new JTextField("Current Vol.");
        celformat(1,2);
        frame.add(grid[1][2]);
        grid[1][3] = new JTextField(" ");
        edit_col(1,3);
        frame.add(grid[1][3]);
        
        grid[1][4] = new JTextField("Adv");
        celformat(1,4);
        frame.add(grid[1][4]);
        grid[1][5] = new JTextField(" ");
        edit_col(1,5);
        frame.add(grid[1][5]);
        
        grid[1][6] = new JTextField("Dec");
        celformat(1,6);
        frame.add(grid[1][6]);
        grid[1][7] = new JTextField(" ");
        edit_col(1,7);
        frame.add(grid[1][7]);
        
        grid[1][8] = new JTextField("UnCH");
        celformat(1,8);
        frame.add(grid[1][8]);
        grid[1][9] = new JTextField(" ");
        edit_col(1,9);
        frame.add(grid[1][9]);
        
        grid[1][10] = new JTextField("Adv/Dec Ratio");
        celformat(1,10);
        frame.add(grid[1][10]);
        grid[1][11] = new JTextField(" ");
        edit_col(1,11);
        frame.add(grid[1][11]);
        
        // Row 2 is a strip of twelve read-only blank cells, each with the back_mustard background.
        // The feed thread writes the exception message into column 0 of this strip when reading or
        // parsing fails, so the board shows why updates stopped.
        grid[2][0] = new JTextField(" ");
        edit(2,0);
        back_mustard(2,0);
        frame.add(grid[2][0]);
        grid[2][1] = new JTextField(" ");
        edit(2,1);
        back_mustard(2,1);
        frame.add(grid[2][1]);
        
        grid[2][2] = new JTextField(" ");
        edit(2,2);
        back_mustard(2,2);
        frame.add(grid[2][2]);
        grid[2][3] = new JTextField(" ");
        edit(2,3);
        back_mustard(2,3);
        frame.add(grid[2][3]);
        
        grid[2][4] = new JTextField(" ");
        edit(2,4);
        back_mustard(2,4);
        frame.add(grid[2][4]);
        grid[2][5] = new JTextField(" ");
        edit(2,5);
        back_mustard(2,5);
        frame.add(grid[2][5]);
        
        grid[2][6] = new JTextField(" ");
        edit(2,6);
        back_mustard(2,6);
        frame.add(grid[2][6]);
        grid[2][7] = new JTextField(" ");
        edit(2,7);
        back_mustard(2,7);
        frame.add(grid[2][7]);
        
        grid[2][8] = new JTextField(" ");
        edit(2,8);
        back_mustard(2,8);
        frame.add(grid[2][8]);
        grid[2][9] = new JTextField(" ");
        edit(2,9);
        back_mustard(2,9);
        frame.add(grid[2][9]);
        
        grid[2][10] = new JTextField(" ");
        edit(2,10);
        back_mustard(2,10);
        frame.add(grid[2][10]);
        grid[2][11] = new JTextField(" ");
        edit(2,11);
        back_mustard(2,11);
        frame.add(grid[2][11]);
                
        // Row 3 holds the centred column headers. Each header names the quote field the FEED code
        // writes beneath it; for example, column 2 "Bid" receives field 5 and column 10 "Net Chg."
        // receives field 16. The first block in start also compares this row's column 0 text with
        // the payload's symbol, so a payload whose symbol field is exactly "Symbol" would
        // overwrite this header row with quote values.
        grid[3][0] = new JTextField("Symbol");
        celformat(3,0);
        frame.add(grid[3][0]);
        grid[3][0].setHorizontalAlignment(JTextField.CENTER);
        
        grid[3][1] = new JTextField("Bid-Vol");
        celformat(3,1);
        frame.add(grid[3][1]);
        grid[3][1].setHorizontalAlignment(JTextField.CENTER);
        
        grid[3][2] = new JTextField("Bid");
        celformat(3,2);
        frame.add(grid[3][2]);
        grid[3][2].setHorizontalAlignment(JTextField.CENTER);
        
        grid[3][3] = new JTextField("Offer");
        celformat(3,3);
        frame.add(grid[3][3]);
        grid[3][3].setHorizontalAlignment(JTextField.CENTER);
        
        grid[3][4] = new JTextField("Offer-Vol");
        celformat(3,4);
        frame.add(grid[3][4]);
        grid[3][4].setHorizontalAlignment(JTextField.CENTER);
        
        grid[3][5] = new JTextField("Last");
        celformat(3,5);
        frame.add(grid[3][5]);
        grid[3][5].setHorizontalAlignment(JTextField.CENTER);
        
        grid[3][6] = new JTextField("Volume");
        celformat(3,6);
        frame.add(grid[3][6]);
        grid[3][6].setHorizontalAlignment(JTextField.CENTER);
        
        grid[3][7] = new JTextField("Avg. Price");
        celformat(3,7);
        frame.add(grid[3][7]);
        grid[3][7].setHorizontalAlignment(JTextField.CENTER);
        
        grid[3][8] = new JTextField("High");
        celformat(3,8);
        frame.add(grid[3][8]);
        grid[3][8].setHorizontalAlignment(JTextField.CENTER);
        
        grid[3][9] = new JTextField("Low");
        celformat(3,9);
        frame.add(grid[3][9]);
        grid[3][9].setHorizontalAlignment(JTextField.CENTER);
        
        grid[3][10] = new JTextField("Net Chg.");
        celformat(3,10);
        frame.add(grid[3][10]);
        grid[3][10].setHorizontalAlignment(JTextField.CENTER);
        
        grid[3][11] = new JTextField("Closing");
        celformat(3,11);
        frame.add(grid[3][11]);
        grid[3][11].setHorizontalAlignment(JTextField.CENTER);
        
        //row 1
        grid[4][0] = new JTextField("PTC");
        // Rows 4 to 18 follow one pattern. Column 0 holds the symbol, bold, on the back_mustard
        // background, and columns 1 to 11 start as editable single-space cells with default
        // colours. The symbol text is the key compared exactly with feed[0], case and spaces
        // included, so "ptc" or "PTC " would not update this row. The symbol cell is never made
        // read-only, so a user who edits it changes which feed symbol updates the row.
        frame.add(grid[4][0]);
        // deriveFont with only a style argument keeps the field's current font family and size and
        // changes the style to bold.
        grid[4][0].setFont(grid[4][0].getFont().deriveFont(Font.BOLD));
        back_mustard(4,0);
        
        // Stays editable with default colours until the first FEED message for PTC. That message
        // sets its text, makes it read-only, colours it and gives it the back_mustard background.
        grid[4][1] = new JTextField(" ");
        frame.add(grid[4][1]);
                
        grid[4][2] = new JTextField(" ");
        frame.add(grid[4][2]);
        
        grid[4][3] = new JTextField(" ");
        frame.add(grid[4][3]);
        
        grid[4][4] = new JTextField(" ");
        frame.add(grid[4][4]);
        
        grid[4][5] = new JTextField(" ");
        frame.add(grid[4][5]);
        
        grid[4][6] = new JTextField(" ");
        frame.add(grid[4][6]);
        
        grid[4][7] = new JTextField(" ");
        frame.add(grid[4][7]);
        
        grid[4][8] = new JTextField(" ");
        frame.add(grid[4][8]);
        
        grid[4][9] = new JTextField(" ");
        frame.add(grid[4][9]);
        
        grid[4][10] = new JTextField(" ");
        frame.add(grid[4][10]);
        
        grid[4][11] = new JTextField(" ");
        frame.add(grid[4][11]);
        
        //row 2
        grid[5][0] = new JTextField("HUBC");
        // HUBC row, index 5. It is updated by the block whose n is 5, and previous[5] keeps this
        // row's last bid. The cells keep their placeholder text until a matching FEED payload
        // arrives, because EXG-STAT messages write only rows 0 and 1.
        frame.add(grid[5][0]);
        grid[5][0].setFont(grid[5][0].getFont().deriveFont(Font.BOLD));
        back_mustard(5,0);
        
        grid[5][1] = new JTextField(" ");
        frame.add(grid[5][1]);
                
        grid[5][2] = new JTextField(" ");
        frame.add(grid[5][2]);
        
        grid[5][3] = new JTextField(" ");
        frame.add(grid[5][3]);
        
        grid[5][4] = new JTextField(" ");
        frame.add(grid[5][4]);
        
        grid[5][5] = new JTextField(" ");
        frame.add(grid[5][5]);
        
        grid[5][6] = new JTextField(" ");
        frame.add(grid[5][6]);
        
        grid[5][7] = new JTextField(" ");
        frame.add(grid[5][7]);
        
        grid[5][8] = new JTextField(" ");
        frame.add(grid[5][8]);
        
        grid[5][9] = new JTextField(" ");
        frame.add(grid[5][9]);
        
        grid[5][10] = new JTextField(" ");
        frame.add(grid[5][10]);
        
        grid[5][11] = new JTextField(" ");
        frame.add(grid[5][11]);
        
        //Row 3
        
        
        grid[6][0] = new JTextField("PSO");
        // PSO row, index 6. Its position in the grid array and its position on screen agree only
        // because its twelve adds follow the twelve adds of the row above.
        frame.add(grid[6][0]);
        grid[6][0].setFont(grid[6][0].getFont().deriveFont(Font.BOLD));
        back_mustard(6,0);
        
        grid[6][1] = new JTextField(" ");
        frame.add(grid[6][1]);
                
        grid[6][2] = new JTextField(" ");
        frame.add(grid[6][2]);
        
        grid[6][3] = new JTextField(" ");
        frame.add(grid[6][3]);
        
        grid[6][4] = new JTextField(" ");
        frame.add(grid[6][4]);
        
        grid[6][5] = new JTextField(" ");
        frame.add(grid[6][5]);
        
        grid[6][6] = new JTextField(" ");
        frame.add(grid[6][6]);
        
        grid[6][7] = new JTextField(" ");
        frame.add(grid[6][7]);
        
        grid[6][8] = new JTextField(" ");
        frame.add(grid[6][8]);
        
        grid[6][9] = new JTextField(" ");
        frame.add(grid[6][9]);
        
        grid[6][10] = new JTextField(" ");
        frame.add(grid[6][10]);
        
        grid[6][11] = new JTextField(" ");
        frame.add(grid[6][11]);
        
        
        //row 4
        grid[7][0] = new JTextField("FFC");
        // FFC row, index 7. Its data cells are created without any styler call, unlike the header
        // and summary cells, so the default JTextField colours and font apply until the first
        // update for this symbol.
        frame.add(grid[7][0]);
        grid[7][0].setFont(grid[7][0].getFont().deriveFont(Font.BOLD));
        back_mustard(7,0);
        
        grid[7][1] = new JTextField(" ");
        frame.add(grid[7][1]);
                
        grid[7][2] = new JTextField(" ");
        frame.add(grid[7][2]);
        
        grid[7][3] = new JTextField(" ");
        frame.add(grid[7][3]);
        
        grid[7][4] = new JTextField(" ");
        frame.add(grid[7][4]);
        
        grid[7][5] = new JTextField(" ");
        frame.add(grid[7][5]);
        
        grid[7][6] = new JTextField(" ");
        frame.add(grid[7][6]);
        
        grid[7][7] = new JTextField(" ");
        frame.add(grid[7][7]);
        
        grid[7][8] = new JTextField(" ");
        frame.add(grid[7][8]);
        
        grid[7][9] = new JTextField(" ");
        frame.add(grid[7][9]);
        
        grid[7][10] = new JTextField(" ");
        frame.add(grid[7][10]);
        
        grid[7][11] = new JTextField(" ");
        frame.add(grid[7][11]);
        
        
        //row 5
        grid[8][0] = new JTextField("EPCL");
        // EPCL row, index 8. The feed code writes eleven values into columns 1 to 11, taken from
        // payload fields 4, 5, 6, 7, 8, 17, 13, 14, 15, 16 and 11, in that order.
        frame.add(grid[8][0]);
        grid[8][0].setFont(grid[8][0].getFont().deriveFont(Font.BOLD));
        back_mustard(8,0);
        
        grid[8][1] = new JTextField(" ");
        frame.add(grid[8][1]);
                
        grid[8][2] = new JTextField(" ");
        frame.add(grid[8][2]);
        
        grid[8][3] = new JTextField(" ");
        frame.add(grid[8][3]);
        
        grid[8][4] = new JTextField(" ");
        frame.add(grid[8][4]);
        
        grid[8][5] = new JTextField(" ");
        frame.add(grid[8][5]);
        
        grid[8][6] = new JTextField(" ");
        frame.add(grid[8][6]);
        
        grid[8][7] = new JTextField(" ");
        frame.add(grid[8][7]);
        
        grid[8][8] = new JTextField(" ");
        frame.add(grid[8][8]);
        
        grid[8][9] = new JTextField(" ");
        frame.add(grid[8][9]);
        
        grid[8][10] = new JTextField(" ");
        frame.add(grid[8][10]);
        
        grid[8][11] = new JTextField(" ");
        frame.add(grid[8][11]);
        
       
        //row 6
        grid[9][0] = new JTextField("POL");
        // POL row, index 9. No block reads payload fields 1, 2, 3, 9, 10 or 12, so those fields
        // never appear in this or any other symbol row.
        frame.add(grid[9][0]);
        grid[9][0].setFont(grid[9][0].getFont().deriveFont(Font.BOLD));
        back_mustard(9,0);
        
        grid[9][1] = new JTextField(" ");
        frame.add(grid[9][1]);
                
        grid[9][2] = new JTextField(" ");
        frame.add(grid[9][2]);
        
        grid[9][3] = new JTextField(" ");
        frame.add(grid[9][3]);
        
        grid[9][4] = new JTextField(" ");
        frame.add(grid[9][4]);
        
        grid[9][5] = new JTextField(" ");
        frame.add(grid[9][5]);
        
        grid[9][6] = new JTextField(" ");
        frame.add(grid[9][6]);
        
        grid[9][7] = new JTextField(" ");
        frame.add(grid[9][7]);
        
        grid[9][8] = new JTextField(" ");
        frame.add(grid[9][8]);
        
        grid[9][9] = new JTextField(" ");
        frame.add(grid[9][9]);
        
        grid[9][10] = new JTextField(" ");
        frame.add(grid[9][10]);
        
        grid[9][11] = new JTextField(" ");
        frame.add(grid[9][11]);
        
        //row7
        grid[10][0] = new JTextField("PACE");
        // PACE row, index 10. If two column 0 cells ever held the same text, for example after a
        // user edit, one payload would update both rows, because the blocks are separate if
        // statements rather than an else-if chain.
        frame.add(grid[10][0]);
        grid[10][0].setFont(grid[10][0].getFont().deriveFont(Font.BOLD));
        back_mustard(10,0);
        
        grid[10][1] = new JTextField(" ");
        frame.add(grid[10][1]);
                
        grid[10][2] = new JTextField(" ");
        frame.add(grid[10][2]);
        
        grid[10][3] = new JTextField(" ");
        frame.add(grid[10][3]);
        
        grid[10][4] = new JTextField(" ");
        frame.add(grid[10][4]);
        
        grid[10][5] = new JTextField(" ");
        frame.add(grid[10][5]);
        
        grid[10][6] = new JTextField(" ");
        frame.add(grid[10][6]);
        
        grid[10][7] = new JTextField(" ");
        frame.add(grid[10][7]);
        
        grid[10][8] = new JTextField(" ");
        frame.add(grid[10][8]);
        
        grid[10][9] = new JTextField(" ");
        frame.add(grid[10][9]);
        
        grid[10][10] = new JTextField(" ");
        frame.add(grid[10][10]);
        
        grid[10][11] = new JTextField(" ");
        frame.add(grid[10][11]);
        
        
        //row8
        grid[11][0] = new JTextField("OGDC");
        // OGDC row, index 11. A payload for a symbol that no column 0 cell holds changes nothing
        // on the board, but it still goes through every block's string comparison once per payload
        // field.
        frame.add(grid[11][0]);
        grid[11][0].setFont(grid[11][0].getFont().deriveFont(Font.BOLD));
        back_mustard(11,0);
        
        grid[11][1] = new JTextField(" ");
        frame.add(grid[11][1]);
                
        grid[11][2] = new JTextField(" ");
        frame.add(grid[11][2]);
        
        grid[11][3] = new JTextField(" ");
        frame.add(grid[11][3]);
        
        grid[11][4] = new JTextField(" ");
        frame.add(grid[11][4]);
        
        grid[11][5] = new JTextField(" ");
        frame.add(grid[11][5]);
        
        grid[11][6] = new JTextField(" ");
        frame.add(grid[11][6]);
        
        grid[11][7] = new JTextField(" ");
        frame.add(grid[11][7]);
        
        grid[11][8] = new JTextField(" ");
        frame.add(grid[11][8]);
        
        grid[11][9] = new JTextField(" ");
        frame.add(grid[11][9]);
        
        grid[11][10] = new JTextField(" ");
        frame.add(grid[11][10]);
        
        grid[11][11] = new JTextField(" ");
        frame.add(grid[11][11]);
       
        // row 9
        grid[12][0] = new JTextField("ENGRO");
        // ENGRO row, index 12. Its bid cell in column 2 and offer cell in column 3 are the two
        // cells that flash yellow when the bid in a new payload differs from previous[12].
        frame.add(grid[12][0]);
        grid[12][0].setFont(grid[12][0].getFont().deriveFont(Font.BOLD));
        back_mustard(12,0);
        
        grid[12][1] = new JTextField(" ");
        frame.add(grid[12][1]);
        grid[12][2] = new JTextField(" ");
        frame.add(grid[12][2]);
        grid[12][3] = new JTextField(" ");
        frame.add(grid[12][3]);
        grid[12][4] = new JTextField(" ");
        frame.add(grid[12][4]);
        grid[12][5] = new JTextField(" ");
        frame.add(grid[12][5]);
        grid[12][6] = new JTextField(" ");
        frame.add(grid[12][6]);
        grid[12][7] = new JTextField(" ");
        frame.add(grid[12][7]);
        grid[12][8] = new JTextField(" ");
        frame.add(grid[12][8]);
        grid[12][9] = new JTextField(" ");
        frame.add(grid[12][9]);
        grid[12][10] = new JTextField(" ");
        frame.add(grid[12][10]);
        grid[12][11] = new JTextField(" ");
        frame.add(grid[12][11]);
        
        //row10
        grid[13][0] = new JTextField("JSCL");
        // JSCL row, index 13. Numbers written here are reformatted with grouping commas, so a
        // volume field of "2500000" is shown as "2,500,000" once a colour pass runs.
        frame.add(grid[13][0]);
        grid[13][0].setFont(grid[13][0].getFont().deriveFont(Font.BOLD));
        back_mustard(13,0);
        
        grid[13][1] = new JTextField(" ");
        frame.add(grid[13][1]);
        grid[13][2] = new JTextField(" ");
        frame.add(grid[13][2]);
        grid[13][3] = new JTextField(" ");
        frame.add(grid[13][3]);
        grid[13][4] = new JTextField(" ");
        frame.add(grid[13][4]);
        grid[13][5] = new JTextField(" ");
        frame.add(grid[13][5]);
        grid[13][6] = new JTextField(" ");
        frame.add(grid[13][6]);
        grid[13][7] = new JTextField(" ");
        frame.add(grid[13][7]);
        grid[13][8] = new JTextField(" ");
        frame.add(grid[13][8]);
        grid[13][9] = new JTextField(" ");
        frame.add(grid[13][9]);
        grid[13][10] = new JTextField(" ");
        frame.add(grid[13][10]);
        grid[13][11] = new JTextField(" ");
        frame.add(grid[13][11]);
        
        //row 11
        grid[14][0] = new JTextField("LOTPTA");
        // LOTPTA row, index 14. Its symbol text is longer than the others, but GridLayout fixes
        // the cell width at roughly 1050 / 12 ≈ 87 pixels less the frame borders, so long text
        // scrolls inside the field instead of widening the column.
        frame.add(grid[14][0]);
        grid[14][0].setFont(grid[14][0].getFont().deriveFont(Font.BOLD));
        back_mustard(14,0);
        
        grid[14][1] = new JTextField(" ");
        frame.add(grid[14][1]);
        grid[14][2] = new JTextField(" ");
        frame.add(grid[14][2]);
        grid[14][3] = new JTextField(" ");
        frame.add(grid[14][3]);
        grid[14][4] = new JTextField(" ");
        frame.add(grid[14][4]);
        grid[14][5] = new JTextField(" ");
        frame.add(grid[14][5]);
        grid[14][6] = new JTextField(" ");
        frame.add(grid[14][6]);
        grid[14][7] = new JTextField(" ");
        frame.add(grid[14][7]);
        grid[14][8] = new JTextField(" ");
        frame.add(grid[14][8]);
        grid[14][9] = new JTextField(" ");
        frame.add(grid[14][9]);
        grid[14][10] = new JTextField(" ");
        frame.add(grid[14][10]);
        grid[14][11] = new JTextField(" ");
        frame.add(grid[14][11]);
        
        // row 12
        grid[15][0] = new JTextField("PPL");
        // PPL row, index 15. A failed parse for this symbol, such as a non-numeric last price when
        // field 16 is a number, ends the feed thread for every row, not just this one, because the
        // exception is caught outside the read loop.
        frame.add(grid[15][0]);
        grid[15][0].setFont(grid[15][0].getFont().deriveFont(Font.BOLD));
        back_mustard(15,0);
        
        grid[15][1] = new JTextField(" ");
        frame.add(grid[15][1]);
        grid[15][2] = new JTextField(" ");
        frame.add(grid[15][2]);
        grid[15][3] = new JTextField(" ");
        frame.add(grid[15][3]);
        grid[15][4] = new JTextField(" ");
        frame.add(grid[15][4]);
        grid[15][5] = new JTextField(" ");
        frame.add(grid[15][5]);
        grid[15][6] = new JTextField(" ");
        frame.add(grid[15][6]);
        grid[15][7] = new JTextField(" ");
        frame.add(grid[15][7]);
        grid[15][8] = new JTextField(" ");
        frame.add(grid[15][8]);
        grid[15][9] = new JTextField(" ");
        frame.add(grid[15][9]);
        grid[15][10] = new JTextField(" ");
        frame.add(grid[15][10]);
        grid[15][11] = new JTextField(" ");
        frame.add(grid[15][11]);
        
        // row 13
        grid[16][0] = new JTextField("ICI");
        // ICI row, index 16. Values arrive here only from FEED payloads whose first field is
        // exactly "ICI".
        frame.add(grid[16][0]);
        grid[16][0].setFont(grid[16][0].getFont().deriveFont(Font.BOLD));
        back_mustard(16,0);
        
        grid[16][1] = new JTextField(" ");
        frame.add(grid[16][1]);
        grid[16][2] = new JTextField(" ");
        frame.add(grid[16][2]);
        grid[16][3] = new JTextField(" ");
        frame.add(grid[16][3]);
        grid[16][4] = new JTextField(" ");
        frame.add(grid[16][4]);
        grid[16][5] = new JTextField(" ");
        frame.add(grid[16][5]);
        grid[16][6] = new JTextField(" ");
        frame.add(grid[16][6]);
        grid[16][7] = new JTextField(" ");
        frame.add(grid[16][7]);
        grid[16][8] = new JTextField(" ");
        frame.add(grid[16][8]);
        grid[16][9] = new JTextField(" ");
        frame.add(grid[16][9]);
        grid[16][10] = new JTextField(" ");
        frame.add(grid[16][10]);
        grid[16][11] = new JTextField(" ");
        frame.add(grid[16][11]);
        
        // row 14
        grid[17][0] = new JTextField("DGKC");
        // DGKC row, index 17. previous[17] starts at 0, so the first payload for this symbol with
        // a non-zero bid flashes this row's bid and offer cells.
        frame.add(grid[17][0]);
        grid[17][0].setFont(grid[17][0].getFont().deriveFont(Font.BOLD));
        back_mustard(17,0);
        
        grid[17][1] = new JTextField(" ");
        frame.add(grid[17][1]);
        grid[17][2] = new JTextField(" ");
        frame.add(grid[17][2]);
        grid[17][3] = new JTextField(" ");
        frame.add(grid[17][3]);
        grid[17][4] = new JTextField(" ");
        frame.add(grid[17][4]);
        grid[17][5] = new JTextField(" ");
        frame.add(grid[17][5]);
        grid[17][6] = new JTextField(" ");
        frame.add(grid[17][6]);
        grid[17][7] = new JTextField(" ");
        frame.add(grid[17][7]);
        grid[17][8] = new JTextField(" ");
        frame.add(grid[17][8]);
        grid[17][9] = new JTextField(" ");
        frame.add(grid[17][9]);
        grid[17][10] = new JTextField(" ");
        frame.add(grid[17][10]);
        grid[17][11] = new JTextField(" ");
        frame.add(grid[17][11]);      
        
        // row 15
        grid[18][0] = new JTextField("FFBL");
        // FFBL row, index 18, is the last row. The grid's first dimension of 19 and the previous
        // array of 19 in start both end at this index, so another symbol row would need both sizes
        // raised, a new frame row and a new block in start.
        frame.add(grid[18][0]);
        grid[18][0].setFont(grid[18][0].getFont().deriveFont(Font.BOLD));
        back_mustard(18,0);
        
        grid[18][1] = new JTextField(" ");
        frame.add(grid[18][1]);
        grid[18][2] = new JTextField(" ");
        frame.add(grid[18][2]);
        grid[18][3] = new JTextField(" ");
        frame.add(grid[18][3]);
        grid[18][4] = new JTextField(" ");
        frame.add(grid[18][4]);
        grid[18][5] = new JTextField(" ");
        frame.add(grid[18][5]);
        grid[18][6] = new JTextField(" ");
        frame.add(grid[18][6]);
        grid[18][7] = new JTextField(" ");
        frame.add(grid[18][7]);
        grid[18][8] = new JTextField(" ");
        frame.add(grid[18][8]);
        grid[18][9] = new JTextField(" ");
        frame.add(grid[18][9]);
        grid[18][10] = new JTextField(" ");
        frame.add(grid[18][10]);
        grid[18][11] = new JTextField(" ");
        frame.add(grid[18][11]);
        
        // GridLayout divides the frame's content area evenly, so at 1050 by 400 each cell is
        // roughly 1050 / 12 ≈ 87 pixels wide and 400 / 19 ≈ 21 pixels high, less the frame's
        // borders and title bar.
        frame.setTitle("Example Brokerage Ltd. (A Subsidiary of Sample Bank)");
        frame.setSize(1050,400);
        // All 228 cells are added before the frame is shown, so its first layout already holds the
        // full board. By default a JFrame is hidden, not disposed, when closed, so closing it does
        // not stop the feed thread, which keeps writing to the hidden fields.
        frame.setVisible(true);
        
        JTextField edit_pre_vol = new JTextField(" ");
        JTextField edit_cur_vol = new JTextField(" ");
       
        JButton convert = new JButton("Convert");
        convert.addActionListener(this);
    
    }
    
    /**
     * Returns at once. The reading, parsing and cell updates run on a thread of their own, named
     * "feed", until the server closes the stream or an exception is thrown.
     */
    public void start(){        
        // The runnable is a lambda, so it reads and writes grid, previous_vol and the formatter
        // fields of this applet directly. The thread is not stored anywhere; it ends only when the
        // stream ends or an exception reaches the catch. The applet container may call start again
        // after stop, and each call opens another connection and another thread writing to the
        // same grid.
        new Thread(() -> {
        // The try also covers opening the socket, so an unknown host or a refused connection ends
        // the thread at once. The catch prints the message to standard output and places it in row
        // 2, column 0 of the board. InterruptedException from Thread.sleep, parse errors and index
        // errors reach the same catch.
        try{
           
            // The value is fixed here and read only by the EXG-STAT branch, which parses and
            // formats it for the previous-volume cell.
            previous_vol ="356546685";
            // current is shared by all sixteen row blocks. previous holds each row's last bid,
            // indexed by grid row, so each block compares its bid with its own symbol's earlier
            // bid.
            float previous[] = new float[19];
            // Bids are compared as floats, so "10.10" and "10.1" count as the same bid and do not
            // flash. Bids that differ below float precision, such as 16777216 and 16777217, also
            // compare equal.
            float current = 0;
            
            // The host is the system property feed.host, with the code's address as its default.
            Socket clientSocket = new Socket(System.getProperty("feed.host", "203.0.113.10"), 8000);
            //Getting response from the server.
            byte[] resultBuff = new byte[0];
            // Each read takes at most 4048 bytes. A longer message spans several reads and is
            // joined through resultBuff.
            byte[] buff = new byte[4048];
            // Holds the number of bytes returned by the latest read; -1 means the server closed
            // the stream.
            int k = -1; 
           
            // read blocks until at least one byte arrives or the stream ends. At end of stream the
            // loop exits, the try finishes without an exception, and the thread ends with no
            // message on the board.
            while((k = clientSocket.getInputStream().read(buff, 0, buff.length)) > -1) 
                { 
                   byte[] tbuff = new byte[resultBuff.length + k]; // temp buffer size = bytes already read + bytes last read 
                   // Example: with 5 leftover bytes and k = 100, tbuff has 105 bytes, with the
                   // leftover at offsets 0 to 4 and the new bytes from offset 5.
                   System.arraycopy(resultBuff, 0, tbuff, 0, resultBuff.length);
                   System.arraycopy(buff, 0, tbuff, resultBuff.length, k);
                   resultBuff = tbuff; // call the temp buffer as your result buff 
                   // len starts at the full length and is moved left past every byte that is not
                   // '*'. For the bytes "a*bc" it stops at 2, just after the star.
                   int len = resultBuff.length;
                   // Only messages ended by '*' are parsed. The bytes after the last '*' begin a
                   // message cut between two reads, and stay in resultBuff until the rest arrives.
                   while(len > 0 && resultBuff[len-1] != '*') len--;
                   // Decodes with the platform default charset. For a charset such as UTF-8, whose
                   // multi-byte sequences never contain the '*' byte, a cut made just after a '*'
                   // cannot fall inside a character.
                   String text = new String(resultBuff, 0, len);
                   // Keeps the incomplete tail for the next read. Example: a buffer holding
                   // "FEED|a;b*EXG" gives text "FEED|a;b*" and leaves the three bytes "EXG". With
                   // no '*' at all, len is 0, the text is empty and every byte stays.
                   resultBuff = Arrays.copyOfRange(resultBuff, len, resultBuff.length);
                   
                   // Trailing empty strings are dropped, so "A*B*" gives ["A", "B"]. An empty text
                   // gives one empty message, which has no '|' and is ignored. Two stars in a row,
                   // as in "A**B*", give an empty middle message, which is ignored too.
                   String[] messages = text.split("\\*");

                // Messages are handled one at a time in arrival order on this thread. No new bytes
                // are read until every message of the current chunk is done, including any 50 ms
                // flash pauses.
                for(int i=0; i<messages.length; i++){
                    
                        // Example: "EXG-STAT|12;34;56" gives ["EXG-STAT", "12;34;56"]. The tag
                        // must be the whole first part, so a leading space or a lower-case tag
                        // matches neither branch.
                        String[] parts = messages[i].split("\\|"); 
                        String[] feed;
                        String[] stat;
                       
                        // This runs parts.length - 1 times. "FEED|x" gives one pass. A message
                        // with no '|' gives none and is ignored. "FEED|x|y" gives two passes, both
                        // over "x", because parts[1] is always used.
                        for(int l=0; l < parts.length-1; l++){
                            
                               // Only two tags are handled, and any other tag is skipped without
                               // error.
                               if(parts[0].equals("FEED")){
                                   // Fields are separated by ';'. Once any row matches, indices up
                                   // to 17 are read, so the payload needs at least 18 fields.
                                   // String.split drops trailing empty fields, so a payload ending
                                   // in empty fields comes back shorter, and the
                                   // ArrayIndexOutOfBoundsException ends the read.
                                   feed = parts[1].split(";");
                                    // The loop body never reads g, so the sixteen comparisons
                                    // below run once per payload field: an 18-field payload for
                                    // PSO rewrites that row 18 times. Each pass resets the raw
                                    // texts before reformatting them, so the repeats parse
                                    // cleanly. Only the first pass can flash, because it stores
                                    // the bid in previous[n]. When the net change is a number,
                                    // later passes apply back_mustard again, so the bid and offer
                                    // cells end with that background rather than white.
                                    for(int g=0; g<feed.length; g++){
                                       
                                        // start of first function
                                        if(grid[3][0].getText().equals(feed[0])){
                                            // Each data column receives the payload field named by
                                            // the header above it in row 3: column 1 from field 4,
                                            // 2 from 5, 3 from 6, 4 from 7, 5 from 8, 6 from 17, 7
                                            // from 13, 8 from 14, 9 from 15, 10 from 16 and 11
                                            // from 11. All sixteen blocks use this mapping.
                                            grid[3][1].setText(feed[4]);
                                            grid[3][2].setText(feed[5]);
                                            grid[3][3].setText(feed[6]);
                                            grid[3][4].setText(feed[7]);
                                            grid[3][5].setText(feed[8]);
                                            grid[3][6].setText(feed[17]);
                                            grid[3][7].setText(feed[13]);
                                            grid[3][8].setText(feed[14]);
                                            grid[3][9].setText(feed[15]);
                                            grid[3][10].setText(feed[16]);
                                            grid[3][11].setText(feed[11]);
                                            // n drives the colouring and flash code that follows,
                                            // while the writes above name the row number directly.
                                            // The two must stay equal, or the values land in one
                                            // row and the colours in another.
                                            int n= 3;
                                            
                                            float net_change;
                                            // The net change is read from field 16, the same text
                                            // just put in column 10. Example: "-0.75" selects the
                                            // red branch, "1.2" the blue one, and "0" or "-0" the
                                            // green one, since -0.0f == 0 is true. "NaN" parses
                                            // but fails all three tests, so the row's texts stay
                                            // raw and its colours stay unchanged.
                                            net_change= Float.parseFloat(feed[16]);
                                            
                                            // The three tests exclude each other, so exactly one
                                            // colour pass runs for any parsed number other than
                                            // NaN. Each pass covers columns 1 to 11 and leaves the
                                            // symbol cell in column 0 as it was.
                                            if(net_change < 0){
                                               int a1;
                                               // Worked example for one cell: text "1234.5" parses
                                               // to 1234.5 and is shown as "1,234.5", and "2.125"
                                               // becomes "2.12" under half-even rounding. " 7 "
                                               // parses to 7 because Double.parseDouble ignores
                                               // surrounding whitespace, while an empty field
                                               // throws NumberFormatException.
                                               for(a1 = 1; a1<12; a1++){
                                                  grid[n][a1].setForeground(Color.RED);
                                                  grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(Font.BOLD));
                                                  back_mustard(n,a1);
                                                  edit(n,a1);
                                                  // This works only because the block has just reset
                                                  // the cell to the raw feed text. Double.parseDouble
                                                  // rejects grouping commas, so reformatting a cell
                                                  // that already shows "1,234.57" would throw
                                                  // NumberFormatException and end the read.
                                                  grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
                                               }                                   
                                            }

                                            // A positive change gives blue text. The same eleven
                                            // cells get the bold font, the back_mustard
                                            // background, read-only state and a formatted number,
                                            // as in the red pass; only the colour differs.
                                            if(net_change>0){
                                               int b;
                                               for(b = 1; b<12; b++){
                                                  grid[n][b].setForeground(Color.BLUE);
                                                  grid[n][b].setFont(grid[n][b].getFont().deriveFont(Font.BOLD));
                                                  back_mustard(n,b);
                                                  edit(n,b);
                                                  grid[n][b].setText(myFormatter.format(Double.parseDouble(grid[n][b].getText())));
                                               }                                   
                                            }

                                            // A zero change uses green1. The test is exact float
                                            // equality, so "0.001" counts as positive and its row
                                            // is blue.
                                            if(net_change==0){
                                               int c;
                                               for(c = 1; c<12; c++){
                                                  grid[n][c].setForeground(green1);
                                                  grid[n][c].setFont(grid[n][c].getFont().deriveFont(Font.BOLD));
                                                  back_mustard(n,c);
                                                  edit(n,c);
                                                  grid[n][c].setText(myFormatter.format(Double.parseDouble(grid[n][c].getText())));
                                               }                                   
                                            }
                                            // The bid, field 5, is parsed again as a float for the
                                            // change test; it is the same text now shown,
                                            // formatted, in column 2. Each running block
                                            // overwrites the shared current variable, so it
                                            // carries no value from one block to the next.
                                            current = Float.parseFloat(feed[5]);
                                            // Example: previous[3] is 10.5 and the new bid is
                                            // 10.55, so columns 2 and 3 turn yellow, the thread
                                            // pauses, they turn white, and previous[3] becomes
                                            // 10.55. A repeated bid of 10.55 skips this branch and
                                            // the pause.
                                            if(current!=previous[n]){
                                                grid[n][2].setBackground(Color.YELLOW);
                                                grid[n][3].setBackground(Color.YELLOW);
                                                // The screen will sleep for 50 ms.
                                                // This 50 ms highlights the changed element 
                                                // in Yellow color.
                                                // After this functions it sets it back to 
                                                // the original color white.
                                                Thread.sleep(50);
                                                // White replaces the back_mustard background that
                                                // the colour pass gave these two cells just before
                                                // the flash.
                                                grid[n][2].setBackground(Color.WHITE);
                                                grid[n][3].setBackground(Color.WHITE);
                                                // The bid is stored only after the pause. If the
                                                // sleep is interrupted, the exception skips this
                                                // store and ends the feed thread.
                                                previous[n] = current;
                                            }
                                        }
                                        // end of first function
                                        // start of second function
                                        if(grid[4][0].getText().equals(feed[0])){
                                            grid[4][1].setText(feed[4]);
                                            grid[4][2].setText(feed[5]);
                                            grid[4][3].setText(feed[6]);
                                            grid[4][4].setText(feed[7]);
                                            grid[4][5].setText(feed[8]);
                                            grid[4][6].setText(feed[17]);
                                            grid[4][7].setText(feed[13]);
                                            grid[4][8].setText(feed[14]);
                                            grid[4][9].setText(feed[15]);
                                            grid[4][10].setText(feed[16]);
                                            grid[4][11].setText(feed[11]);
                                            // n is the same row as the literal index in the writes
                                            // above, and previous[4] keeps this row's last bid.
                                            int n=4;
                                            
                                            float net_change;
                                            // A net-change field such as "+0.5" parses as
                                            // positive. One with a grouping comma, such as
                                            // "1,200", throws NumberFormatException here, after
                                            // the eleven raw texts have already been written.
                                            net_change= Float.parseFloat(feed[16]);
                                            
                                            
                                            if(net_change < 0){
                                               int a1;
                                               for(a1 = 1; a1<12; a1++){
                                               grid[n][a1].setForeground(Color.RED);
                                               grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,a1);
                                               edit(n,a1);
                                               // Reads back the text this block set moments
                                               // earlier. For example, a last price of "99.99"
                                               // stays "99.99", but "99.999" becomes "100" after
                                               // rounding to two decimals.
                                               grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
                                               }                                   
                                            }

                                            if(net_change>0){
                                               int b;
                                               for(b = 1; b<12; b++){
                                               grid[n][b].setForeground(Color.BLUE);
                                               grid[n][b].setFont(grid[n][b].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,b);
                                               edit(n,b);
                                               grid[n][b].setText(myFormatter.format(Double.parseDouble(grid[n][b].getText())));
                                               }                                   
                                            }

                                            if(net_change==0){
                                               int c;
                                               for(c = 1; c<12; c++){
                                               grid[n][c].setForeground(green1);
                                               grid[n][c].setFont(grid[n][c].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,c);
                                               edit(n,c);
                                               grid[n][c].setText(myFormatter.format(Double.parseDouble(grid[n][c].getText())));
                                               }                                   
                                            }
                                            current = Float.parseFloat(feed[5]);
                                            if(current!=previous[n]){
                                                grid[n][2].setBackground(Color.YELLOW);
                                                grid[n][3].setBackground(Color.YELLOW);
                                                // The screen will sleep for 50 ms.
                                                // This 50 ms highlights the changed element 
                                                // in Yellow color.
                                                // After this functions it sets it back to 
                                                // the original color white.
                                                Thread.sleep(50);
                                                grid[n][2].setBackground(Color.WHITE);
                                                grid[n][3].setBackground(Color.WHITE);
                                                previous[n] = current;
                                            }
                                        }
                                        // end of second function
                                        // start of third function
                                       
                                        if(grid[5][0].getText().equals(feed[0])){
                                           grid[5][1].setText(feed[4]);
                                           grid[5][2].setText(feed[5]);
                                           grid[5][3].setText(feed[6]);
                                           grid[5][4].setText(feed[7]);
                                           grid[5][5].setText(feed[8]);
                                           grid[5][6].setText(feed[17]);
                                           grid[5][7].setText(feed[13]);
                                           grid[5][8].setText(feed[14]);
                                           grid[5][9].setText(feed[15]);
                                           grid[5][10].setText(feed[16]);
                                           grid[5][11].setText(feed[11]);
                                           int n= 5;
                                           float net_change;
                                            // For HUBC, any net change below zero, however small,
                                            // turns all eleven cells red, because the test uses
                                            // the parsed float rather than the formatted text.
                                            net_change= Float.parseFloat(feed[16]);
                                            if(net_change < 0){
                                               int a1;
                                               for(a1 = 1; a1<12; a1++){
                                               grid[n][a1].setForeground(Color.RED);
                                               grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,a1);
                                               edit(n,a1);
                                               grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));                                       }
                                            }
                                            if(net_change>0){
                                               int b;
                                               for(b = 1; b<12; b++){
                                               grid[n][b].setForeground(Color.BLUE);
                                               grid[n][b].setFont(grid[n][b].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,b);
                                               edit(n,b);
                                               grid[n][b].setText(myFormatter.format(Double.parseDouble(grid[n][b].getText())));                                       }
                                            }
                                            if(net_change==0){
                                               int c;
                                               for(c = 1; c<12; c++){
                                               grid[n][c].setForeground(green1);
                                               grid[n][c].setFont(grid[n][c].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,c);
                                               edit(n,c);
                                               grid[n][c].setText(myFormatter.format(Double.parseDouble(grid[n][c].getText())));                                       }
                                            }
                                            // For HUBC, a bid field such as "1e2" parses to 100
                                            // both in the float test here and in the double
                                            // reformat above, so column 2 shows "100".
                                            current = Float.parseFloat(feed[5]);
                                            if(current!=previous[n]){
                                                grid[n][2].setBackground(Color.YELLOW);
                                                grid[n][3].setBackground(Color.YELLOW);
                                                // The screen will sleep for 50 ms.
                                                // This 50 ms highlights the changed element 
                                                // in Yellow color.
                                                // After this functions it sets it back to 
                                                // the original color white.
                                                Thread.sleep(50);
                                                grid[n][2].setBackground(Color.WHITE);
                                                grid[n][3].setBackground(Color.WHITE);
                                                previous[n] = current;
                                            }
                                        }
                                        // end of third function
                                        // start of fourth function
                                       
                                        if(grid[6][0].getText().equals(feed[0])){
                                           grid[6][1].setText(feed[4]);
                                           grid[6][2].setText(feed[5]);
                                           grid[6][3].setText(feed[6]);
                                           grid[6][4].setText(feed[7]);
                                           grid[6][5].setText(feed[8]);
                                           grid[6][6].setText(feed[17]);
                                           grid[6][7].setText(feed[13]);
                                           grid[6][8].setText(feed[14]);
                                           grid[6][9].setText(feed[15]);
                                           grid[6][10].setText(feed[16]);
                                           grid[6][11].setText(feed[11]);
                                           int n = 6;
                                           float net_change;
                                            net_change= Float.parseFloat(feed[16]);
                                            if(net_change < 0){
                                               int a1;
                                               for(a1 = 1; a1<12; a1++){
                                               grid[n][a1].setForeground(Color.RED);
                                               grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,a1);
                                               edit(n,a1);
                                               grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
                                               }
                                            }
                                            if(net_change>0){
                                               int b;
                                               for(b = 1; b<12; b++){
                                               grid[n][b].setForeground(Color.BLUE);
                                               grid[n][b].setFont(grid[n][b].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,b);
                                               edit(n,b);
                                               grid[n][b].setText(myFormatter.format(Double.parseDouble(grid[n][b].getText())));
                                               }
                                            }
                                            if(net_change==0){
                                               int c;
                                               for(c = 1; c<12; c++){
                                               grid[n][c].setForeground(green1);
                                               grid[n][c].setFont(grid[n][c].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,c);
                                               edit(n,c);
                                               grid[n][c].setText(myFormatter.format(Double.parseDouble(grid[n][c].getText())));
                                               }
                                            }
                                            // previous[6] and this flash apply to PSO alone, so a
                                            // bid change for another symbol never flashes this
                                            // row.
                                            current = Float.parseFloat(feed[5]);
                                            if(current!=previous[n]){
                                                grid[n][2].setBackground(Color.YELLOW);
                                                grid[n][3].setBackground(Color.YELLOW);
                                                // The screen will sleep for 50 ms.
                                                // This 50 ms highlights the changed element 
                                                // in Yellow color.
                                                // After this functions it sets it back to 
                                                // the original color white.
                                                Thread.sleep(50);
                                                grid[n][2].setBackground(Color.WHITE);
                                                grid[n][3].setBackground(Color.WHITE);
                                                previous[n] = current;
                                            }
                                        }
                                        // end of fourth function
                                        // start of fifth function
                                        if(grid[7][0].getText().equals(feed[0])){
                                           grid[7][1].setText(feed[4]);
                                           grid[7][2].setText(feed[5]);
                                           grid[7][3].setText(feed[6]);
                                           grid[7][4].setText(feed[7]);
                                           grid[7][5].setText(feed[8]);
                                           grid[7][6].setText(feed[17]);
                                           grid[7][7].setText(feed[13]);
                                           grid[7][8].setText(feed[14]);
                                           grid[7][9].setText(feed[15]);
                                           grid[7][10].setText(feed[16]);
                                           grid[7][11].setText(feed[11]);
                                           
                                           int n = 7;
                                           float net_change;
                                            net_change= Float.parseFloat(feed[16]);
                                            if(net_change < 0){
                                               int a1;
                                               for(a1 = 1; a1<12; a1++){
                                               grid[n][a1].setForeground(Color.RED);
                                               grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,a1);
                                               edit(n,a1);
                                               grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
                                               }
                                            }
                                            if(net_change>0){
                                               int b;
                                               for(b = 1; b<12; b++){
                                               grid[n][b].setForeground(Color.BLUE);
                                               grid[n][b].setFont(grid[n][b].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,b);
                                               edit(n,b);
                                               grid[n][b].setText(myFormatter.format(Double.parseDouble(grid[n][b].getText())));
                                               }
                                            }
                                            if(net_change==0){
                                               int c;
                                               for(c = 1; c<12; c++){
                                               grid[n][c].setForeground(green1);
                                               grid[n][c].setFont(grid[n][c].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,c);
                                               edit(n,c);
                                               grid[n][c].setText(myFormatter.format(Double.parseDouble(grid[n][c].getText())));
                                               }
                                            }
                                            // For FFC, if the bid field reads "12.30" and
                                            // previous[7] holds 12.3f, the two floats are equal
                                            // and no flash happens.
                                            current = Float.parseFloat(feed[5]);
                                            if(current!=previous[n]){
                                                grid[n][2].setBackground(Color.YELLOW);
                                                grid[n][3].setBackground(Color.YELLOW);
                                                // The screen will sleep for 50 ms.
                                                // This 50 ms highlights the changed element 
                                                // in Yellow color.
                                                // After this functions it sets it back to 
                                                // the original color white.
                                                Thread.sleep(50);
                                                grid[n][2].setBackground(Color.WHITE);
                                                grid[n][3].setBackground(Color.WHITE);
                                                previous[n] = current;
                                            }
                                        }
                                        // end of fifth function
                                        // start of sixth function
                                        if(grid[8][0].getText().equals(feed[0])){
                                           grid[8][1].setText(feed[4]);
                                           grid[8][2].setText(feed[5]);
                                           grid[8][3].setText(feed[6]);
                                           grid[8][4].setText(feed[7]);
                                           grid[8][5].setText(feed[8]);
                                           grid[8][6].setText(feed[17]);
                                           grid[8][7].setText(feed[13]);
                                           grid[8][8].setText(feed[14]);
                                           grid[8][9].setText(feed[15]);
                                           grid[8][10].setText(feed[16]);
                                           grid[8][11].setText(feed[11]);
                                           int n = 8;
                                           float net_change;
                                            // For EPCL, a field 16 of "0.00" gives a zero float,
                                            // so the green1 pass runs and column 10 shows "0".
                                            net_change= Float.parseFloat(feed[16]);
                                            if(net_change < 0){
                                               int a1;
                                               for(a1 = 1; a1<12; a1++){
                                               grid[n][a1].setForeground(Color.RED);
                                               grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,a1);
                                               edit(n,a1);
                                               grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
                                               }
                                            }
                                            if(net_change>0){
                                               int b;
                                               for(b = 1; b<12; b++){
                                               grid[n][b].setForeground(Color.BLUE);
                                               grid[n][b].setFont(grid[n][b].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,b);
                                               edit(n,b);
                                               grid[n][b].setText(myFormatter.format(Double.parseDouble(grid[n][b].getText())));
                                               }
                                            }
                                            if(net_change==0){
                                               int c;
                                               for(c = 1; c<12; c++){
                                               grid[n][c].setForeground(green1);
                                               grid[n][c].setFont(grid[n][c].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,c);
                                               edit(n,c);
                                               grid[n][c].setText(myFormatter.format(Double.parseDouble(grid[n][c].getText())));
                                               }
                                            }
                                            current = Float.parseFloat(feed[5]);
                                            if(current!=previous[n]){
                                                grid[n][2].setBackground(Color.YELLOW);
                                                grid[n][3].setBackground(Color.YELLOW);
                                                // The screen will sleep for 50 ms.
                                                // This 50 ms highlights the changed element 
                                                // in Yellow color.
                                                // After this functions it sets it back to 
                                                // the original color white.
                                                Thread.sleep(50);
                                                grid[n][2].setBackground(Color.WHITE);
                                                grid[n][3].setBackground(Color.WHITE);
                                                previous[n] = current;
                                            }
                                        }
                                        // end of sixth function
                                        // start of seventh function
                                        if(grid[9][0].getText().equals(feed[0])){
                                           grid[9][1].setText(feed[4]);
                                           grid[9][2].setText(feed[5]);
                                           grid[9][3].setText(feed[6]);
                                           grid[9][4].setText(feed[7]);
                                           grid[9][5].setText(feed[8]);
                                           grid[9][6].setText(feed[17]);
                                           grid[9][7].setText(feed[13]);
                                           grid[9][8].setText(feed[14]);
                                           grid[9][9].setText(feed[15]);
                                           grid[9][10].setText(feed[16]);
                                           grid[9][11].setText(feed[11]);
                                           int n = 9;
                                           float net_change;
                                            net_change= Float.parseFloat(feed[16]);
                                            if(net_change < 0){
                                               int a1;
                                               for(a1 = 1; a1<12; a1++){
                                               grid[n][a1].setForeground(Color.RED);
                                               grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,a1);
                                               edit(n,a1);
                                               grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
                                               }
                                            }
                                            if(net_change>0){
                                               int b;
                                               for(b = 1; b<12; b++){
                                               grid[n][b].setForeground(Color.BLUE);
                                               grid[n][b].setFont(grid[n][b].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,b);
                                               edit(n,b);
                                               grid[n][b].setText(myFormatter.format(Double.parseDouble(grid[n][b].getText())));
                                               }
                                            }
                                            if(net_change==0){
                                               int c;
                                               for(c = 1; c<12; c++){
                                               grid[n][c].setForeground(green1);
                                               grid[n][c].setFont(grid[n][c].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,c);
                                               edit(n,c);
                                               grid[n][c].setText(myFormatter.format(Double.parseDouble(grid[n][c].getText())));
                                               }
                                            }
                                            // For POL, the flash pauses this whole thread, so the
                                            // next message in the same chunk waits 50 ms behind
                                            // it.
                                            current = Float.parseFloat(feed[5]);
                                            if(current!=previous[n]){
                                                grid[n][2].setBackground(Color.YELLOW);
                                                grid[n][3].setBackground(Color.YELLOW);
                                                // The screen will sleep for 50 ms.
                                                // This 50 ms highlights the changed element 
                                                // in Yellow color.
                                                // After this functions it sets it back to 
                                                // the original color white.
                                                Thread.sleep(50);
                                                grid[n][2].setBackground(Color.WHITE);
                                                grid[n][3].setBackground(Color.WHITE);
                                                previous[n] = current;
                                            }
                                        }
                                        // end of seventh function
                                        // start of eighth function
                                        if(grid[10][0].getText().equals(feed[0])){
                                           grid[10][1].setText(feed[4]);
                                           grid[10][2].setText(feed[5]);
                                           grid[10][3].setText(feed[6]);
                                           grid[10][4].setText(feed[7]);
                                           grid[10][5].setText(feed[8]);
                                           grid[10][6].setText(feed[17]);
                                           grid[10][7].setText(feed[13]);
                                           grid[10][8].setText(feed[14]);
                                           grid[10][9].setText(feed[15]);
                                           grid[10][10].setText(feed[16]);
                                           grid[10][11].setText(feed[11]);
                                           int n = 10;
                                           float net_change;
                                            net_change= Float.parseFloat(feed[16]);
                                            if(net_change < 0){
                                               int a1;
                                               for(a1 = 1; a1<12; a1++){
                                               grid[n][a1].setForeground(Color.RED);
                                               grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,a1);
                                               edit(n,a1);
                                               grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
                                               }
                                            }
                                            if(net_change>0){
                                               int b;
                                               for(b = 1; b<12; b++){
                                               grid[n][b].setForeground(Color.BLUE);
                                               grid[n][b].setFont(grid[n][b].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,b);
                                               edit(n,b);
                                               grid[n][b].setText(myFormatter.format(Double.parseDouble(grid[n][b].getText())));
                                               }
                                            }
                                            if(net_change==0){
                                               int c;
                                               for(c = 1; c<12; c++){
                                               grid[n][c].setForeground(green1);
                                               grid[n][c].setFont(grid[n][c].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,c);
                                               edit(n,c);
                                               grid[n][c].setText(myFormatter.format(Double.parseDouble(grid[n][c].getText())));
                                               }
                                            }
                                            // For PACE, the flash colours only columns 2 and 3,
                                            // and only a bid change triggers it; a change in
                                            // another column, such as the last price, does not.
                                            current = Float.parseFloat(feed[5]);
                                            if(current!=previous[n]){
                                                grid[n][2].setBackground(Color.YELLOW);
                                                grid[n][3].setBackground(Color.YELLOW);
                                                // The screen will sleep for 50 ms.
                                                // This 50 ms highlights the changed element 
                                                // in Yellow color.
                                                // After this functions it sets it back to 
                                                // the original color white.
                                                Thread.sleep(50);
                                                grid[n][2].setBackground(Color.WHITE);
                                                grid[n][3].setBackground(Color.WHITE);
                                                previous[n] = current;
                                            }
                                        }
                                        // end of eighth function
                                        // start of ninth function
                                        if(grid[11][0].getText().equals(feed[0])){
                                           grid[11][1].setText(feed[4]);
                                           grid[11][2].setText(feed[5]);
                                           grid[11][3].setText(feed[6]);
                                           grid[11][4].setText(feed[7]);
                                           grid[11][5].setText(feed[8]);
                                           grid[11][6].setText(feed[17]);
                                           grid[11][7].setText(feed[13]);
                                           grid[11][8].setText(feed[14]);
                                           grid[11][9].setText(feed[15]);
                                           grid[11][10].setText(feed[16]);
                                           grid[11][11].setText(feed[11]);
                                           int n = 11;
                                           float net_change;
                                            // For OGDC, a net change of "+2" and one of "2.0" both
                                            // select the blue pass, and column 10 shows "2" in
                                            // either case.
                                            net_change= Float.parseFloat(feed[16]);
                                            if(net_change < 0){
                                               int a1;
                                               for(a1 = 1; a1<12; a1++){
                                               grid[n][a1].setForeground(Color.RED);
                                               grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,a1);
                                               edit(n,a1);
                                               grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
                                               }
                                            }
                                            if(net_change>0){
                                               int b;
                                               for(b = 1; b<12; b++){
                                               grid[n][b].setForeground(Color.BLUE);
                                               grid[n][b].setFont(grid[n][b].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,b);
                                               edit(n,b);
                                               grid[n][b].setText(myFormatter.format(Double.parseDouble(grid[n][b].getText())));
                                               }
                                            }
                                            if(net_change==0){
                                               int c;
                                               for(c = 1; c<12; c++){
                                               grid[n][c].setForeground(green1);
                                               grid[n][c].setFont(grid[n][c].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,c);
                                               edit(n,c);
                                               grid[n][c].setText(myFormatter.format(Double.parseDouble(grid[n][c].getText())));
                                               }
                                            }
                                            current = Float.parseFloat(feed[5]);
                                            if(current!=previous[n]){
                                                grid[n][2].setBackground(Color.YELLOW);
                                                grid[n][3].setBackground(Color.YELLOW);
                                                // The screen will sleep for 50 ms.
                                                // This 50 ms highlights the changed element 
                                                // in Yellow color.
                                                // After this functions it sets it back to 
                                                // the original color white.
                                                Thread.sleep(50);
                                                grid[n][2].setBackground(Color.WHITE);
                                                grid[n][3].setBackground(Color.WHITE);
                                                previous[n] = current;
                                            }
                                        }
                                        // end of ninth function
                                        // start of tenth function
                                       
                                        if(grid[12][0].getText().equals(feed[0])){
                                           grid[12][1].setText(feed[4]);
                                           grid[12][2].setText(feed[5]);
                                           grid[12][3].setText(feed[6]);
                                           grid[12][4].setText(feed[7]);
                                           grid[12][5].setText(feed[8]);
                                           grid[12][6].setText(feed[17]);
                                           grid[12][7].setText(feed[13]);
                                           grid[12][8].setText(feed[14]);
                                           grid[12][9].setText(feed[15]);
                                           grid[12][10].setText(feed[16]);
                                           grid[12][11].setText(feed[11]);
                                           int n = 12;
                                           float net_change;
                                            net_change= Float.parseFloat(feed[16]);
                                            if(net_change < 0){
                                               int a1;
                                               for(a1 = 1; a1<12; a1++){
                                               grid[n][a1].setForeground(Color.RED);
                                               grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,a1);
                                               edit(n,a1);
                                               grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
                                               }
                                            }
                                            if(net_change>0){
                                               int b;
                                               for(b = 1; b<12; b++){
                                               grid[n][b].setForeground(Color.BLUE);
                                               grid[n][b].setFont(grid[n][b].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,b);
                                               edit(n,b);
                                               grid[n][b].setText(myFormatter.format(Double.parseDouble(grid[n][b].getText())));
                                               }
                                            }
                                            if(net_change==0){
                                               int c;
                                               for(c = 1; c<12; c++){
                                               grid[n][c].setForeground(green1);
                                               grid[n][c].setFont(grid[n][c].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,c);
                                               edit(n,c);
                                               grid[n][c].setText(myFormatter.format(Double.parseDouble(grid[n][c].getText())));
                                               }
                                            }
                                            // For ENGRO, a bid going from 0 to a value or from a
                                            // value to 0 differs from previous[12] and flashes.
                                            // Only equality is tested, not direction.
                                            current = Float.parseFloat(feed[5]);
                                            if(current!=previous[n]){
                                                grid[n][2].setBackground(Color.YELLOW);
                                                grid[n][3].setBackground(Color.YELLOW);
                                                // The screen will sleep for 50 ms.
                                                // This 50 ms highlights the changed element 
                                                // in Yellow color.
                                                // After this functions it sets it back to 
                                                // the original color white.
                                                Thread.sleep(50);
                                                grid[n][2].setBackground(Color.WHITE);
                                                grid[n][3].setBackground(Color.WHITE);
                                                previous[n] = current;
                                            }
                                        }
                                        // end of tenth function
                                        // start of eleventh function
                                       
                                        if(grid[13][0].getText().equals(feed[0])){
                                           grid[13][1].setText(feed[4]);
                                           grid[13][2].setText(feed[5]);
                                           grid[13][3].setText(feed[6]);
                                           grid[13][4].setText(feed[7]);
                                           grid[13][5].setText(feed[8]);
                                           grid[13][6].setText(feed[17]);
                                           grid[13][7].setText(feed[13]);
                                           grid[13][8].setText(feed[14]);
                                           grid[13][9].setText(feed[15]);
                                           grid[13][10].setText(feed[16]);
                                           grid[13][11].setText(feed[11]);
                                           int n = 13;
                                           float net_change;
                                            // For JSCL, field 16 is in effect parsed twice: as a
                                            // float here for the sign, and as a double in the
                                            // reformat loop for column 10. Both accept plain
                                            // decimal text such as "-3.25".
                                            net_change= Float.parseFloat(feed[16]);
                                            if(net_change < 0){
                                               int a1;
                                               for(a1 = 1; a1<12; a1++){
                                               grid[n][a1].setForeground(Color.RED);
                                               grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,a1);
                                               edit(n,a1);
                                               grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
                                               }
                                            }
                                            if(net_change>0){
                                               int b;
                                               for(b = 1; b<12; b++){
                                               grid[n][b].setForeground(Color.BLUE);
                                               grid[n][b].setFont(grid[n][b].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,b);
                                               edit(n,b);
                                               grid[n][b].setText(myFormatter.format(Double.parseDouble(grid[n][b].getText())));
                                               }
                                            }
                                            if(net_change==0){
                                               int c;
                                               for(c = 1; c<12; c++){
                                               grid[n][c].setForeground(green1);
                                               grid[n][c].setFont(grid[n][c].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,c);
                                               edit(n,c);
                                               grid[n][c].setText(myFormatter.format(Double.parseDouble(grid[n][c].getText())));
                                               }
                                            }
                                            current = Float.parseFloat(feed[5]);
                                            if(current!=previous[n]){
                                                grid[n][2].setBackground(Color.YELLOW);
                                                grid[n][3].setBackground(Color.YELLOW);
                                                // The screen will sleep for 50 ms.
                                                // This 50 ms highlights the changed element 
                                                // in Yellow color.
                                                // After this functions it sets it back to 
                                                // the original color white.
                                                Thread.sleep(50);
                                                grid[n][2].setBackground(Color.WHITE);
                                                grid[n][3].setBackground(Color.WHITE);
                                                previous[n] = current;
                                            }
                                        }
                                        // end of eleventh function
                                        // start of twelfth function
                                       
                                        if(grid[14][0].getText().equals(feed[0])){
                                           grid[14][1].setText(feed[4]);
                                           grid[14][2].setText(feed[5]);
                                           grid[14][3].setText(feed[6]);
                                           grid[14][4].setText(feed[7]);
                                           grid[14][5].setText(feed[8]);
                                           grid[14][6].setText(feed[17]);
                                           grid[14][7].setText(feed[13]);
                                           grid[14][8].setText(feed[14]);
                                           grid[14][9].setText(feed[15]);
                                           grid[14][10].setText(feed[16]);
                                           grid[14][11].setText(feed[11]);
                                           int n = 14;
                                           float net_change;
                                            net_change= Float.parseFloat(feed[16]);
                                            if(net_change < 0){
                                               int a1;
                                               for(a1 = 1; a1<12; a1++){
                                               grid[n][a1].setForeground(Color.RED);
                                               grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,a1);
                                               edit(n,a1);
                                               grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
                                               }
                                            }
                                            if(net_change>0){
                                               int b;
                                               for(b = 1; b<12; b++){
                                               grid[n][b].setForeground(Color.BLUE);
                                               grid[n][b].setFont(grid[n][b].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,b);
                                               edit(n,b);
                                               grid[n][b].setText(myFormatter.format(Double.parseDouble(grid[n][b].getText())));
                                               }
                                            }
                                            if(net_change==0){
                                               int c;
                                               for(c = 1; c<12; c++){
                                               grid[n][c].setForeground(green1);
                                               grid[n][c].setFont(grid[n][c].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,c);
                                               edit(n,c);
                                               grid[n][c].setText(myFormatter.format(Double.parseDouble(grid[n][c].getText())));
                                               }
                                            }
                                            // For LOTPTA, previous[14] lives in the feed thread's
                                            // local array. A second thread from another start call
                                            // tracks bids separately and can flash the same row
                                            // again for a bid this thread has already seen.
                                            current = Float.parseFloat(feed[5]);
                                            if(current!=previous[n]){
                                                grid[n][2].setBackground(Color.YELLOW);
                                                grid[n][3].setBackground(Color.YELLOW);
                                                // The screen will sleep for 50 ms.
                                                // This 50 ms highlights the changed element 
                                                // in Yellow color.
                                                // After this functions it sets it back to 
                                                // the original color white.
                                                Thread.sleep(50);
                                                grid[n][2].setBackground(Color.WHITE);
                                                grid[n][3].setBackground(Color.WHITE);
                                                previous[n] = current;
                                            }
                                        }
                                        // end of twelfth function
                                        // start of thirteenth function
                                       
                                        if(grid[15][0].getText().equals(feed[0])){
                                           grid[15][1].setText(feed[4]);
                                           grid[15][2].setText(feed[5]);
                                           grid[15][3].setText(feed[6]);
                                           grid[15][4].setText(feed[7]);
                                           grid[15][5].setText(feed[8]);
                                           grid[15][6].setText(feed[17]);
                                           grid[15][7].setText(feed[13]);
                                           grid[15][8].setText(feed[14]);
                                           grid[15][9].setText(feed[15]);
                                           grid[15][10].setText(feed[16]);
                                           grid[15][11].setText(feed[11]);
                                           int n = 15;
                                           float net_change;
                                            net_change= Float.parseFloat(feed[16]);
                                            if(net_change < 0){
                                               int a1;
                                               for(a1 = 1; a1<12; a1++){
                                               grid[n][a1].setForeground(Color.RED);
                                               grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,a1);
                                               edit(n,a1);
                                               grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
                                               }
                                            }
                                            if(net_change>0){
                                               int b;
                                               for(b = 1; b<12; b++){
                                               grid[n][b].setForeground(Color.BLUE);
                                               grid[n][b].setFont(grid[n][b].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,b);
                                               edit(n,b);
                                               grid[n][b].setText(myFormatter.format(Double.parseDouble(grid[n][b].getText())));
                                               }
                                            }
                                            if(net_change==0){
                                               int c;
                                               for(c = 1; c<12; c++){
                                               grid[n][c].setForeground(green1);
                                               grid[n][c].setFont(grid[n][c].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,c);
                                               edit(n,c);
                                               grid[n][c].setText(myFormatter.format(Double.parseDouble(grid[n][c].getText())));
                                               }
                                            }
                                            // For PPL, the first payload after the board opens
                                            // flashes unless its bid is exactly 0, because
                                            // previous[15] starts at 0.0f.
                                            current = Float.parseFloat(feed[5]);
                                            if(current!=previous[n]){
                                                grid[n][2].setBackground(Color.YELLOW);
                                                grid[n][3].setBackground(Color.YELLOW);
                                                // The screen will sleep for 50 ms.
                                                // This 50 ms highlights the changed element 
                                                // in Yellow color.
                                                // After this functions it sets it back to 
                                                // the original color white.
                                                Thread.sleep(50);
                                                grid[n][2].setBackground(Color.WHITE);
                                                grid[n][3].setBackground(Color.WHITE);
                                                previous[n] = current;
                                            }
                                        }
                                        // end of thirteenth function
                                        // start of fourteenth function
                                        if(grid[16][0].getText().equals(feed[0])){
                                           grid[16][1].setText(feed[4]);
                                           grid[16][2].setText(feed[5]);
                                           grid[16][3].setText(feed[6]);
                                           grid[16][4].setText(feed[7]);
                                           grid[16][5].setText(feed[8]);
                                           grid[16][6].setText(feed[17]);
                                           grid[16][7].setText(feed[13]);
                                           grid[16][8].setText(feed[14]);
                                           grid[16][9].setText(feed[15]);
                                           grid[16][10].setText(feed[16]);
                                           grid[16][11].setText(feed[11]);
                                           int n = 16;
                                           float net_change;
                                            net_change= Float.parseFloat(feed[16]);
                                            if(net_change < 0){
                                               int a1;
                                               for(a1 = 1; a1<12; a1++){
                                               grid[n][a1].setForeground(Color.RED);
                                               grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,a1);
                                               edit(n,a1);
                                               grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
                                               }
                                            }
                                            if(net_change>0){
                                               int b;
                                               for(b = 1; b<12; b++){
                                               grid[n][b].setForeground(Color.BLUE);
                                               grid[n][b].setFont(grid[n][b].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,b);
                                               edit(n,b);
                                               grid[n][b].setText(myFormatter.format(Double.parseDouble(grid[n][b].getText())));
                                               }
                                            }
                                            if(net_change==0){
                                               int c;
                                               for(c = 1; c<12; c++){
                                               grid[n][c].setForeground(green1);
                                               grid[n][c].setFont(grid[n][c].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,c);
                                               edit(n,c);
                                               grid[n][c].setText(myFormatter.format(Double.parseDouble(grid[n][c].getText())));
                                               }
                                            }
                                            // For ICI, a bid of "-1" is accepted and compared like
                                            // any other value, because no range check is made on
                                            // prices.
                                            current = Float.parseFloat(feed[5]);
                                            if(current!=previous[n]){
                                                grid[n][2].setBackground(Color.YELLOW);
                                                grid[n][3].setBackground(Color.YELLOW);
                                                // The screen will sleep for 50 ms.
                                                // This 50 ms highlights the changed element 
                                                // in Yellow color.
                                                // After this functions it sets it back to 
                                                // the original color white.
                                                Thread.sleep(50);
                                                grid[n][2].setBackground(Color.WHITE);
                                                grid[n][3].setBackground(Color.WHITE);
                                                previous[n] = current;
                                            }
                                        }
                                        // end of fourteenth function
                                        // start of fifteenth function
                                        if(grid[17][0].getText().equals(feed[0])){
                                           grid[17][1].setText(feed[4]);
                                           grid[17][2].setText(feed[5]);
                                           grid[17][3].setText(feed[6]);
                                           grid[17][4].setText(feed[7]);
                                           grid[17][5].setText(feed[8]);
                                           grid[17][6].setText(feed[17]);
                                           grid[17][7].setText(feed[13]);
                                           grid[17][8].setText(feed[14]);
                                           grid[17][9].setText(feed[15]);
                                           grid[17][10].setText(feed[16]);
                                           grid[17][11].setText(feed[11]);
                                           int n = 17;
                                           float net_change;
                                            net_change= Float.parseFloat(feed[16]);
                                            if(net_change < 0){
                                               int a1;
                                               for(a1 = 1; a1<12; a1++){
                                               grid[n][a1].setForeground(Color.RED);
                                               grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,a1);
                                               edit(n,a1);
                                               grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
                                               }
                                            }
                                            if(net_change>0){
                                               int b;
                                               for(b = 1; b<12; b++){
                                               grid[n][b].setForeground(Color.BLUE);
                                               grid[n][b].setFont(grid[n][b].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,b);
                                               edit(n,b);
                                               grid[n][b].setText(myFormatter.format(Double.parseDouble(grid[n][b].getText())));
                                               }
                                            }
                                            if(net_change==0){
                                               int c;
                                               for(c = 1; c<12; c++){
                                               grid[n][c].setForeground(green1);
                                               grid[n][c].setFont(grid[n][c].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,c);
                                               edit(n,c);
                                               grid[n][c].setText(myFormatter.format(Double.parseDouble(grid[n][c].getText())));
                                               }
                                            }
                                            // For DGKC, a bid rising from 88.4 to 88.45 is a
                                            // change and flashes. The flash does not depend on
                                            // whether the net change was positive or negative.
                                            current = Float.parseFloat(feed[5]);
                                            if(current!=previous[n]){
                                                grid[n][2].setBackground(Color.YELLOW);
                                                grid[n][3].setBackground(Color.YELLOW);
                                                // The screen will sleep for 50 ms.
                                                // This 50 ms highlights the changed element 
                                                // in Yellow color.
                                                // After this functions it sets it back to 
                                                // the original color white.
                                                Thread.sleep(50);
                                                grid[n][2].setBackground(Color.WHITE);
                                                grid[n][3].setBackground(Color.WHITE);
                                                previous[n] = current;
                                            }
                                        }
                                        // end of fifteenth function
                                        // start of sixteeneth function
                                       
                                        if(grid[18][0].getText().equals(feed[0])){
                                           grid[18][1].setText(feed[4]);
                                           grid[18][2].setText(feed[5]);
                                           grid[18][3].setText(feed[6]);
                                           grid[18][4].setText(feed[7]);
                                           grid[18][5].setText(feed[8]);
                                           grid[18][6].setText(feed[17]);
                                           grid[18][7].setText(feed[13]);
                                           grid[18][8].setText(feed[14]);
                                           grid[18][9].setText(feed[15]);
                                           grid[18][10].setText(feed[16]);
                                           grid[18][11].setText(feed[11]);
                                           int n = 18;
                                           float net_change;
                                            net_change= Float.parseFloat(feed[16]);
                                            if(net_change < 0){
                                               int a1;
                                               for(a1 = 1; a1<12; a1++){
                                               grid[n][a1].setForeground(Color.RED);
                                               grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,a1);
                                               edit(n,a1);
                                               grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
                                               }
                                            }
                                            if(net_change>0){
                                               int b;
                                               for(b = 1; b<12; b++){
                                               grid[n][b].setForeground(Color.BLUE);
                                               grid[n][b].setFont(grid[n][b].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,b);
                                               edit(n,b);
                                               grid[n][b].setText(myFormatter.format(Double.parseDouble(grid[n][b].getText())));
                                               }
                                            }
                                            if(net_change==0){
                                               int c;
                                               for(c = 1; c<12; c++){
                                               grid[n][c].setForeground(green1);
                                               grid[n][c].setFont(grid[n][c].getFont().deriveFont(Font.BOLD));
                                               back_mustard(n,c);
                                               edit(n,c);
                                               grid[n][c].setText(myFormatter.format(Double.parseDouble(grid[n][c].getText())));
                                               }
                                            }
                                            // For FFBL, the flash updates previous[18], the last
                                            // slot of the nineteen-entry array. Indices 0 to 2
                                            // belong to no block and stay 0.
                                            current = Float.parseFloat(feed[5]);
                                            if(current!=previous[n]){
                                                grid[n][2].setBackground(Color.YELLOW);
                                                grid[n][3].setBackground(Color.YELLOW);
                                                // The screen will sleep for 50 ms.
                                                // This 50 ms highlights the changed element 
                                                // in Yellow color.
                                                // After this functions it sets it back to 
                                                // the original color white.
                                                Thread.sleep(50);
                                                grid[n][2].setBackground(Color.WHITE);
                                                grid[n][3].setBackground(Color.WHITE);
                                                previous[n] = current;
                                            }
                                        }
                                        // end of sixteeneth function
                                    }
                               }//end of feed branch
                                else if ( parts[0].equals("EXG-STAT")) {
                                    
                                    // The statistics payload is ';'-separated like FEED. This
                                    // branch reads fields 0, 1, 2, 5, 8, 9, 10 and 13, so it needs
                                    // at least 14 fields, and each of those must parse as a
                                    // number.
                                    stat = parts[1].split(";");
                                    // The previous index is rebuilt as the current index minus the
                                    // net change. Example: field 5 = 1050 and field 10 = 50 give a
                                    // previous index of 1000.
                                    double previous_index = Double.parseDouble(stat[5])-Double.parseDouble(stat[10]);
                                    // With the example above, (1050 / 1000 - 1) × 100 is about 5
                                    // and shows as "5" after two-decimal rounding. When field 5
                                    // equals field 10, the previous index is 0 and the division
                                    // yields Infinity or NaN rather than an exception.
                                    double percent_change = ((Double.parseDouble(stat[5])/previous_index)-1)*100;
                                    // The odd columns of row 0 receive, in order, the previous
                                    // index, the current index (field 5), the net change (field
                                    // 10), the percent change, the high (field 8) and the low
                                    // (field 9), each under the label to its left.
                                    grid[0][1].setText(myFormatter.format(previous_index));
                                    grid[0][3].setText(myFormatter.format(Double.parseDouble(stat[5])));
                                    grid[0][5].setText(myFormatter.format(Double.parseDouble(stat[10])));
                                    grid[0][7].setText(myFormatter.format(percent_change));
                                    grid[0][9].setText(myFormatter.format(Double.parseDouble(stat[8])));
                                    grid[0][11].setText(myFormatter.format(Double.parseDouble(stat[9])));

                                    // stat[5] > previous_index holds exactly when stat[10] is
                                    // positive, up to double rounding, so the colour follows the
                                    // sign of the net change. Only columns 3, 5 and 7 are
                                    // recoloured; 1, 9 and 11 keep their prior colour.
                                    if(Double.parseDouble(stat[5])>previous_index){
                                        grid[0][3].setForeground(Color.BLUE);
                                        grid[0][5].setForeground(Color.BLUE);
                                        grid[0][7].setForeground(Color.BLUE);
                                    }
                                    if(Double.parseDouble(stat[5])<previous_index){
                                        grid[0][3].setForeground(Color.RED);
                                        grid[0][5].setForeground(Color.RED);
                                        grid[0][7].setForeground(Color.RED);

                                        }
                                    if(Double.parseDouble(stat[5])==previous_index){
                                        grid[0][3].setForeground(green1);
                                        grid[0][5].setForeground(green1);
                                        grid[0][7].setForeground(green1);
                                        }
                                    // All six value cells of row 0 are set bold on every
                                    // statistics message, but only the three coloured above change
                                    // colour.
                                    grid[0][1].setFont(grid[0][1].getFont().deriveFont(Font.BOLD));
                                    grid[0][3].setFont(grid[0][3].getFont().deriveFont(Font.BOLD));
                                    grid[0][5].setFont(grid[0][5].getFont().deriveFont(Font.BOLD));
                                    grid[0][7].setFont(grid[0][7].getFont().deriveFont(Font.BOLD));
                                    grid[0][9].setFont(grid[0][9].getFont().deriveFont(Font.BOLD));
                                    grid[0][11].setFont(grid[0][11].getFont().deriveFont(Font.BOLD));

                                    // The previous volume comes from the fixed previous_vol string
                                    // rather than the payload, so it shows the same formatted
                                    // number on every statistics message.
                                    grid[1][1].setText(myFormatter.format(Double.parseDouble(previous_vol)));
                                    // The current volume is field 13, the highest index this
                                    // branch reads.
                                    grid[1][3].setText(myFormatter.format(Double.parseDouble(stat[13])));
                                    // The advancing, declining and unchanged counts come from
                                    // fields 0, 1 and 2 and go into columns 5, 7 and 9.
                                    grid[1][5].setText(myFormatter.format(Double.parseDouble(stat[0])));
                                    grid[1][7].setText(myFormatter.format(Double.parseDouble(stat[1])));
                                    grid[1][9].setText(myFormatter.format(Double.parseDouble(stat[2])));
                                    // The Adv/Dec ratio is field 0 divided by field 1 in double
                                    // arithmetic. Example: 300 and 150 give "2", and 250 and 100
                                    // give "2.5". A zero in field 1 gives Infinity, or NaN when
                                    // field 0 is also zero, and no exception.
                                    grid[1][11].setText(myFormatter.format(Double.parseDouble(stat[0])/Double.parseDouble(stat[1])));
                                    // These three colours are fixed (blue, red and green1)
                                    // whatever the counts are. Only row 0's colours follow the
                                    // data.
                                    grid[1][5].setForeground(Color.BLUE);
                                    grid[1][7].setForeground(Color.RED);
                                    grid[1][9].setForeground(green1);
                                    grid[1][1].setFont(grid[1][1].getFont().deriveFont(Font.BOLD));
                                    grid[1][3].setFont(grid[1][3].getFont().deriveFont(Font.BOLD));
                                    grid[1][5].setFont(grid[1][5].getFont().deriveFont(Font.BOLD));
                                    grid[1][7].setFont(grid[1][7].getFont().deriveFont(Font.BOLD));
                                    grid[1][9].setFont(grid[1][9].getFont().deriveFont(Font.BOLD));
                                    grid[1][11].setFont(grid[1][11].getFont().deriveFont(Font.BOLD));

                                    
                                }
                        } // end of for loop
                    }
                }//while ends
        }//try ends
        catch(Exception e){System.out.print("Whoops! It didn't work!\n"+ e.getMessage());  grid[2][0].setText(e.getMessage());}    
        }, "feed").start();
    }
    
    /**
     * Required by ActionListener. Its body is empty, so any event delivered here leaves the board
     * unchanged.
     */
    public void actionPerformed(ActionEvent evt){
      
    }
   
    /**
     * Applies the red, bold, read-only, back_mustard style to columns 1 to 11 of row e and
     * reformats each cell's number, the same steps the FEED blocks perform inline for a negative
     * change. Every one of those cells must hold text that Double.parseDouble accepts. It fails on
     * the single-space placeholder from init and on text it has already formatted with a grouping
     * comma, such as "1,234.5".
     */
    public void down_text(int e){
    
        int a;
        for(a = 1; a<12; a++){
           grid[e][a].setForeground(Color.RED);
           grid[e][a].setFont(grid[e][a].getFont().deriveFont(Font.BOLD));
           back_mustard(e,a);
           edit(e,a);
           grid[e][a].setText(myFormatter.format(Double.parseDouble(grid[e][a].getText())));
        }                                   
    }
    
    /**
     * Blue counterpart of down_text for a positive change, with the same preconditions. Example: a
     * row whose cells hold "1500" shows "1,500" after the call, and a second call on that row
     * throws.
     */
    public void up_text(int f){
    
        int b;
        for(b = 1; b<12; b++){
           grid[f][b].setForeground(Color.BLUE);
           grid[f][b].setFont(grid[f][b].getFont().deriveFont(Font.BOLD));
           back_mustard(f,b);
           edit(f,b);
           grid[f][b].setText(myFormatter.format(Double.parseDouble(grid[f][b].getText())));
        }                                   
    }
    
    /**
     * green1 counterpart for an unchanged row. The loop starts at column 1, so the symbol in
     * column 0 is neither recoloured nor parsed; parsing it would throw for text such as "PSO".
     */
    public void equal_text(int g){
        
        int c;
        for(c = 1; c<12; c++){
           grid[g][c].setForeground(green1);
           grid[g][c].setFont(grid[g][c].getFont().deriveFont(Font.BOLD));
           back_mustard(g,c);
           edit(g,c);
           grid[g][c].setText(myFormatter.format(Double.parseDouble(grid[g][c].getText())));
        }                                   
     }
    
    /**
     * Turns the bid and offer cells (columns 2 and 3) of row i yellow, the same change the FEED
     * blocks make before their 50 ms pause.
     */
    public void back_ground(int i)
    {
    grid[i][2].setBackground(Color.YELLOW);
    grid[i][3].setBackground(Color.YELLOW);
    }
    
    /**
     * Sets the same two cells back to white, as the FEED blocks do after the pause. This replaces
     * whatever background they had, including the back_mustard one.
     */
    public void back_ground_old(int i)
    {
    grid[i][2].setBackground(Color.WHITE);
    grid[i][3].setBackground(Color.WHITE);
    }
    
    /**
     * Delegates to back_ground_old, which sets the white background on columns 2 and 3 of row i.
     */
    private void setNormalTextColor(int i)
    {
    back_ground_old(i);
    }
    
    /**
     * Delegates to back_ground, which gives columns 2 and 3 of row i the yellow highlight.
     */
    private void setBlinkTextColor(int i)
    {
    back_ground(i);
    }
}
