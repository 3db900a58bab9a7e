/*
 * Parses a condition string from the config once, at construction, into a left side, an operator
 * and a right side. It is evaluated per player by filling placeholders on both sides and then
 * comparing the results.
 */
package zenveza.timedcommands.cluster.model;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.entity.Player;

/**
 * A subcluster's condition, "LEFT OP RIGHT". Both sides compare as numbers when both are numbers,
 * else as text. With no condition in the config it always holds.
 */
public class Conditional {

    /**
     * The left group is lazy and == is tried first, so "a>=b" splits as a, >=, b, and "a <= b ==
     * c" gives a, <= and "b == c".
     */
    private static final Pattern EXPRESSION = Pattern.compile("(.+?)\\s*(==|!=|>=|<=|>|<)\\s*(.+)");

    private final Subcluster subcluster;
    private String left;
    private String operator;
    private String right;

    public Conditional(Subcluster subcluster, String path) {
        this.subcluster = subcluster;
        String text = subcluster.lib.getConfigurationAPI().getConfig().getString(path);
        // No text at this path leaves operator null, which evaluate treats as true.
        if (text == null) return;
        Matcher matcher = EXPRESSION.matcher(text.trim());
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Invalid conditional for " + subcluster.getName() + " -> " + text);
        }
        left = matcher.group(1);
        operator = matcher.group(2);
        right = matcher.group(3);
    }

    public boolean evaluate(Player player) {
        if (operator == null) return true;
        String l = subcluster.lib.getPlaceholderAPI().applyOn(left, player);
        String r = subcluster.lib.getPlaceholderAPI().applyOn(right, player);
        int comparison;
        try {
            // Example: "2" against "10.0" compares as numbers, 2 < 10. If either side is not a
            // number, both compare as text, where "2" > "10".
            comparison = new BigDecimal(l).compareTo(new BigDecimal(r));
        } catch (NumberFormatException e) {
            comparison = l.compareTo(r);
        }
        return switch (operator) {
            case "==" -> comparison == 0;
            case "!=" -> comparison != 0;
            case ">=" -> comparison >= 0;
            case "<=" -> comparison <= 0;
            case ">" -> comparison > 0;
            // Only "<" reaches here, since the pattern admits just these six operators.
            default -> comparison < 0;
        };
    }

}
