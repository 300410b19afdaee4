// Stand-in for androidx.work.Configuration (renamed): only the tracer the cancel paths pass on, which the stand-in does not use.
package unnamed;

public class WorkConfiguration {
    public final Object tracer = null;
}
