/*
 * Signature for an unlock join point, built either from a parameter type or from a string handed
 * to SignatureBase, and printed as "unlock(" plus the formatted type plus ")".
 */
package unnamed;

import org.aspectj.lang.reflect.UnlockSignature;

public class UnlockSignatureImpl extends SignatureBase implements UnlockSignature {
    public Class parameterType;

    public UnlockSignatureImpl(Class parameterType) {
        super(8, "unlock", parameterType);
        this.parameterType = parameterType;
    }

    public UnlockSignatureImpl(String s) {
        super(s);
    }

    @Override
    public String createToString(SignaturePrinter sp) {
        // Instances made from a string start with a null type, so the type is extracted on the
        // first print and kept for later prints.
        if (this.parameterType == null) {
            this.parameterType = extractType(3);
        }

        return StringBuilders.start("unlock(").append(sp.formatType(this.parameterType)).append(")").toString();
    }
}
