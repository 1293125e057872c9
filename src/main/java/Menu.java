/*
 * Draws the title screen as a black panel holding one background image label. The title, version
 * text, engine credit and two text labels that act as buttons sit over it at fixed pixel
 * positions. Fonts come from a bundled TrueType file loaded when the panel is created. Releasing
 * the play label takes this panel out of the frame and builds a level selection screen, and
 * releasing the exit label disposes the frame and ends the program.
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

public class Menu extends JPanel {
    String vers = "v 0.01 (CLOSED ALPHA)";
    /**
     * Field initializers run in declaration order before the constructor body, so this stream is
     * already open when the constructor closes it.
     */
    InputStream fontStream = Objects.requireNonNull(this.getClass().getClassLoader().getResource("font.ttf")).openStream();
    Font fontStatic = Font.createFont(Font.TRUETYPE_FONT, fontStream).deriveFont(25F);
    float fontButtonPercentage = 0.2f, fontSizePercentage = 0.25f;
    int componentWidth = 160;
    /**
     * 160 times 0.25 gives a 40 point title font; the button font below is 130 times 0.2, or 26
     * points.
     */
    float fontSize = componentWidth * fontSizePercentage;
    int menuComponentWidth = 130;
    float menuFontSize = menuComponentWidth * fontButtonPercentage;
    Font titleFont = fontStatic.deriveFont(Font.PLAIN, fontSize);
    Font menuFont = fontStatic.deriveFont(Font.PLAIN, menuFontSize);
    public Menu(JFrame root) throws FontFormatException, IOException {
        // createFont reads the font but leaves its stream open.
        fontStream.close();
        // With no layout manager every child needs explicit bounds, and the same holds inside bg.
        setLayout(null);
        this.setBackground(Color.BLACK);
        JLabel bg = new JLabel();
        bg.setBounds(0,0,root.getWidth(),root.getHeight());
        JLabel lbl = new JLabel("Made with MEngine");
        lbl.setFont(fontStatic);
        ImageIcon img = new ImageIcon(Objects.requireNonNull(this.getClass().getClassLoader().getResource("bg.png")));
        bg.setIcon(img);
        bg.setLayout(null);
        // With the 1200 by 800 frame this places the credit at 990, 736, near the lower right
        // corner.
        lbl.setBounds(bg.getWidth()-210, bg.getHeight()-64, 200, 32);
        bg.add(lbl);
        JLabel title = new JLabel("Lighting Bolt");
        title.setBounds(200, 100, 220, 50);
        title.setFont(titleFont);
        JLabel engineLabel = new JLabel();
        ImageIcon engineIcon = new ImageIcon(Objects.requireNonNull(this.getClass().getClassLoader().getResource("MEngine_icon_low.png")));
        engineLabel.setIcon(engineIcon);
        engineLabel.setBounds(root.getWidth()-75,root.getHeight()-120,64,64);
        title.setForeground(Color.white);
        bg.add(engineLabel);

        bg.add(title);
        JLabel playBtn = new JLabel("Play level");
        JLabel exitBtn = new JLabel("Exit");
        playBtn.setBounds(200, 200, 120, 30);
        exitBtn.setBounds(200, 250, 70, 30);
        JLabel ver = new JLabel();
        ver.setText(vers);
        ver.setForeground(Color.white);
        ver.setBounds(2,2,root.getWidth(),20);
        ver.setFont(fontStatic);
        bg.add(ver);
        playBtn.setFont(menuFont);
        exitBtn.setFont(menuFont);
        // Kept in a local because inside the anonymous listeners this refers to the adapter, not
        // the panel.
        JPanel p = this;
        playBtn.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                playBtn.setForeground(Color.lightGray);
                p.repaint();
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                playBtn.setForeground(Color.WHITE);
                p.repaint();
                // hide and remove the menu and switch to the level selection screen
                p.setVisible(false);
                root.remove(p);
                // mouseReleased cannot throw checked exceptions, so font and resource failures are
                // rethrown unchecked.
                try {
                    root.add(new Selection(root));
                } catch (IOException ex) {
                    throw new RuntimeException(ex);
                } catch (FontFormatException ex) {
                    throw new RuntimeException(ex);
                }
            }
        });
        exitBtn.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                root.dispose();
                System.exit(0);
            }
        });
        playBtn.setForeground(Color.white);
        exitBtn.setForeground(Color.white);
        bg.add(playBtn);
        bg.add(exitBtn);
        add(bg);
    }
}
