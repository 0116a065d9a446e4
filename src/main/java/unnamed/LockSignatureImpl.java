/*
 * AspectJ lock signature, built from a string form or from its declaring type, that prints as
 * lock( then the type formatted by the SignaturePrinter, then ).
 */
package unnamed;

import org.aspectj.lang.reflect.LockSignature;

public class LockSignatureImpl extends SignatureBase implements LockSignature {
    public Class declaringType;

    public LockSignatureImpl(String stringRep) {
        super(stringRep);
    }

    public LockSignatureImpl(Class declaringType) {
        super(8, "lock", declaringType);
        this.declaringType = declaringType;
    }

    @Override
    public String createToString(SignaturePrinter sp) {
        // When built from a string, declaringType starts null and is filled on first use from
        // extractType(3), then reused.
        if (this.declaringType == null) {
            this.declaringType = extractType(3);
        }
        StringBuilder buf = StringBuilderFactory.create("lock(");
        buf.append(sp.formatType(this.declaringType));
        buf.append(")");
        return buf.toString();
    }
}
