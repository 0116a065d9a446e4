/*
 * Abstract AspectJ base for member signatures. Both constructors, one from a string form and one
 * from modifiers, name and declaring type, forward unchanged to SignatureBase.
 */
package unnamed;

import org.aspectj.lang.reflect.MemberSignature;

public abstract class MemberSignatureImpl extends SignatureBase implements MemberSignature {
    public MemberSignatureImpl(String stringRep) {
        super(stringRep);
    }

    public MemberSignatureImpl(int modifiers, String name, Class declaringType) {
        super(modifiers, name, declaringType);
    }
}
