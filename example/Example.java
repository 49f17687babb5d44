/*
 * Prints the hex ids of a few resources, then prints each ColorPicker and ColorBars attribute
 * twice: once as the styleable array element at its index constant and once from R.attr, so the
 * two columns can be compared by eye. The main method calls attribute once per attribute and keeps
 * no state.
 */
import com.larswerkman.colorpicker.R;

/** A caller of R: names resources by id and reads the color picker's styled attributes. */
public class Example {

    public static void main(String[] args) {
        // The %08x format pads every id to eight hex digits, so ids of the same type line up on
        // their shared high digits.
        System.out.printf("R.layout.color_picker_dialog = 0x%08x%n", R.layout.color_picker_dialog);
        System.out.printf("R.id.picker = 0x%08x%n", R.id.picker);
        System.out.printf("R.id.svbar = 0x%08x%n", R.id.svbar);
        System.out.printf("R.color.white = 0x%08x%n", R.color.white);
        System.out.printf("R.dimen.color_wheel_radius = 0x%08x%n", R.dimen.color_wheel_radius);

        System.out.println("ColorPicker attributes:");
        // R.styleable.ColorPicker_color_wheel_radius is an index into the ColorPicker array rather
        // than an id, and the element it picks should equal R.attr.color_wheel_radius.
        attribute("color_wheel_radius", R.styleable.ColorPicker[R.styleable.ColorPicker_color_wheel_radius],
                R.attr.color_wheel_radius);
        attribute("color_wheel_thickness", R.styleable.ColorPicker[R.styleable.ColorPicker_color_wheel_thickness],
                R.attr.color_wheel_thickness);
        attribute("color_center_radius", R.styleable.ColorPicker[R.styleable.ColorPicker_color_center_radius],
                R.attr.color_center_radius);
        attribute("color_center_halo_radius",
                R.styleable.ColorPicker[R.styleable.ColorPicker_color_center_halo_radius],
                R.attr.color_center_halo_radius);
        attribute("color_pointer_radius", R.styleable.ColorPicker[R.styleable.ColorPicker_color_pointer_radius],
                R.attr.color_pointer_radius);
        attribute("color_pointer_halo_radius",
                R.styleable.ColorPicker[R.styleable.ColorPicker_color_pointer_halo_radius],
                R.attr.color_pointer_halo_radius);

        System.out.println("ColorBars attributes:");
        // ColorBars is indexed the same way, by its own ColorBars_ constants.
        attribute("bar_thickness", R.styleable.ColorBars[R.styleable.ColorBars_bar_thickness], R.attr.bar_thickness);
        attribute("bar_length", R.styleable.ColorBars[R.styleable.ColorBars_bar_length], R.attr.bar_length);
        attribute("bar_pointer_radius", R.styleable.ColorBars[R.styleable.ColorBars_bar_pointer_radius],
                R.attr.bar_pointer_radius);
        attribute("bar_pointer_halo_radius", R.styleable.ColorBars[R.styleable.ColorBars_bar_pointer_halo_radius],
                R.attr.bar_pointer_halo_radius);
    }

    /**
     * The name is left-justified in 26 columns, one wider than the longest name,
     * color_pointer_halo_radius at 25 characters, so both id columns stay aligned.
     */
    private static void attribute(String name, int fromStyleable, int fromAttr) {
        System.out.printf("  %-26s styleable 0x%08x  attr 0x%08x%n", name, fromStyleable, fromAttr);
    }
}
