// Build step (run by build-res.xml with java's source launcher): the served SmartRefreshLayout AARs are
// built against the old support library; Jetifier rewrites them to AndroidX. Arguments: pairs of in, out.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> files = new HashSet<>();
        // An odd last argument has no partner and is skipped. Each pair maps one input AAR to the
        // path of its AndroidX output.
        for (int i = 0; i + 1 < args.length; i += 2) {
            files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        // Uses the default support-to-AndroidX mapping that ships with Jetifier.
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, false, false, null).transform2(files, true, false);
    }
}
