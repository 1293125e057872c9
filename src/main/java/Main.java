/*
 * Builds a fixed 1200 by 800 window that ends the program when closed, gives it a classpath icon
 * and the main menu panel, then shows it.
 */
import java.awt.FontFormatException;
import java.io.IOException;
import java.util.Objects;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class Main extends JFrame{
    Menu menu;
    public Main() throws IOException, FontFormatException {
        this.setResizable(false);
        // Set before the menu is built, because Menu sizes and places its labels from the frame's
        // width and height.
        this.setSize(1200,800);
        this.setTitle("Lighting Bolt");
        this.setDefaultCloseOperation(EXIT_ON_CLOSE);
        menu = new Menu(this);
        setLocationRelativeTo(null);
        ImageIcon ic = new ImageIcon(Objects.requireNonNull(this.getClass().getClassLoader().getResource("Game_icon_win.png")));
        this.setIconImage(ic.getImage());

        this.add(menu);
    }

    public void removeMenu(){
        this.remove(menu);


    }

    public static void main(String[] args) throws IOException, FontFormatException {
        Main starter = new Main();
        starter.setVisible(true);
    }
}
