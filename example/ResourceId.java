import com.priberio.card.modis.android.R;

/** Prints, in hex, the id that R holds for a resource type and name: ResourceId layout main */
public class ResourceId {
    public static void main(String[] args) throws IllegalAccessException {
        if (args.length != 2) {
            System.err.println("usage: ResourceId TYPE NAME   (e.g. layout main)");
            System.exit(2);
        }
        try {
            // Class.forName takes the binary name, so a nested type is R$layout, not R.layout.
            Class<?> type = Class.forName(R.class.getName() + "$" + args[0]);
            // getInt(null) reads a static field; %08x keeps leading zeros in the eight hex digits.
            System.out.printf("0x%08x%n", type.getField(args[1]).getInt(null));
        } catch (ClassNotFoundException e) {
            System.err.println("unknown resource type: " + args[0]);
            System.exit(1);
        } catch (NoSuchFieldException e) {
            System.err.println("unknown resource: " + args[0] + "." + args[1]);
            System.exit(1);
        }
    }
}
