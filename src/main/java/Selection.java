/*
 * Shows the level selection screen: a panel that adds itself to the frame, fills it with the
 * background image, and lays a title and a Back label over it at fixed positions. Releasing Back
 * takes this panel out of the frame and builds a fresh main menu, so each switch creates new
 * panels and reloads the font.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Selection extends JPanel{
    InputStream fontStream = Objects.requireNonNull(this.getClass().getClassLoader().getResource("font.ttf")).openStream();
    Font fontStatic = Font.createFont(Font.TRUETYPE_FONT, fontStream).deriveFont(25F);
    float fontButtonPercentage = 0.2f, fontSizePercentage = 0.25f;
    int componentWidth = 160;
    float fontSize = componentWidth * fontSizePercentage;
    /**
     * The title uses 160 times 0.25, a 40 point size, while Back keeps the 25 point base font.
     */
    Font titleFont = fontStatic.deriveFont(Font.PLAIN, fontSize);

    public Selection(JFrame root) throws IOException, FontFormatException {
        // createFont reads the font but leaves its stream open.
        fontStream.close();
        // Attaches itself to the frame during construction, before any child is added.
        root.add(this);
        ImageIcon bgic = new ImageIcon(Objects.requireNonNull(this.getClass().getClassLoader().getResource("bg.png")));
        JLabel bggame = new JLabel();
        setLayout(null);
        bggame.setBounds(0,0,root.getWidth(),root.getHeight());
        bggame.setIcon(bgic);
        add(bggame);
        JLabel back = new JLabel("Back");
        // For the 1200 by 800 frame this puts Back at 1000, 600.
        back.setBounds(root.getWidth()-200,root.getHeight()-200,70,30);
        back.setFont(fontStatic);
        back.setForeground(Color.white);
        bggame.add(back);
        JPanel p = this;
        JLabel title = new JLabel("Level selection");
        title.setBounds(200, 100, 250, 50);
        title.setFont(titleFont);
        title.setForeground(Color.white);
        bggame.add(title);
        back.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                // hide and remove the selection screen and go back to the main menu
                p.setVisible(false);
                root.remove(p);
                // A new Menu reopens and reloads the font file, and its checked exceptions are
                // rethrown unchecked since the listener cannot declare them.
                try {
                    root.add(new Menu(root));
                } catch (FontFormatException ex) {
                    throw new RuntimeException(ex);
                } catch (IOException ex) {
                    throw new RuntimeException(ex);
                }
            }
        });
    }
}
