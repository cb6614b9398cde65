/*
 * Static helpers that pick a random int, map it to one of six palette colors, and swap the
 * on-screen positions of two Coloris.
 */
package com.quavalin.coloris.utils;

import com.quavalin.coloris.entity.Coloris;
import com.quavalin.coloris.ui.GameConstants;

import java.util.Random;

import org.andengine.util.color.Color;

public class Utils {

    /**
     * Get random number
     * @param min Minimum
     * @param max Maximum
     * @return number
     */
    public static int randomNumber(int min, int max){

        // The result lies in [min, max); e.g. min 1, max 7 gives 1 to 6. nextInt throws
        // IllegalArgumentException when max is not greater than min.
        return new Random().nextInt(max - min) + min;
    }

    /**
     * get random Color
     * @param i Random number
     * @return Color
     */
    public static Color randomColor(int i){
        Color color ;

        // Only 1 to 6 pick distinct colors; any other value falls to the default, giving PISTACHE
        // just like 1.
        switch (i){
            case 1:
                color = GameConstants.PISTACHE;
                break;

            case 2:
                color = GameConstants.ORANGE;
                break;

            case 3:
                color = GameConstants.VIOLET;
                break;

            case 4:
                color = GameConstants.ROUGE;
                break;

            case 5:
                color = GameConstants.BLUE_CYGAN;
                break;

            case 6:
                color = GameConstants.JAUNE;
                break;

            default:
                    color = GameConstants.PISTACHE;
                    break;
        }
        return color;
    }

    /**
     * Permute two Coloris
     * @param coloris1 Coloris
     * @param coloris2 Coloris
     */
    public static void permutColors(Coloris coloris1, Coloris coloris2) {
       // If either argument is null, nothing moves.
       if(coloris1 !=null  && coloris2 !=null) {

           // Both positions are read before either is set; otherwise coloris1's original
           // coordinates would be lost.
           float x1 = coloris1.getX();
           float y1 = coloris1.getY();

           float x2 = coloris2.getX();
           float y2 = coloris2.getY();

           coloris1.setPosition(x2, y2);
           coloris2.setPosition(x1, y1);
       }
    }
}
