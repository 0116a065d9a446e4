/*
 * Describes a method or advice method for AspectJ reflection; kind 0 renders the text form as
 * advice, and any other value renders it as an ordinary method. The signature parts come either
 * from explicit constructor arguments or from a string form parsed by the superclass. The return
 * type and the resolved java.lang.reflect.Method are filled in lazily and cached on first request.
 * When the declaring type does not declare the method itself, getMethod falls back to a recursive
 * walk of superclasses and interfaces.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

import org.aspectj.lang.reflect.AdviceSignature;
import org.aspectj.lang.reflect.MethodSignature;

public class SignatureImpl extends ReflectSignature implements AdviceSignature, MethodSignature {
   public final int kind;
   /**
    * Set by the full constructor; with the string constructor it stays null until getReturnType
    * fills it.
    */
   public Class returnType;
   /**
    * Shared by getAdvice and getMethod, so whichever resolves first supplies the result both
    * return later.
    */
   public Method cachedMethod;

   public SignatureImpl(int modifiers, String methodName, Class declaringType, Class[] parameterTypes, String[] parameterNames, Class[] exceptionTypes, Class returnType, int kind) {
      super(modifiers, methodName, declaringType, parameterTypes, parameterNames, exceptionTypes);
      this.kind = kind;
      if (kind != 1) {
         this.cachedMethod = null;
      }

      this.returnType = returnType;
   }

   public SignatureImpl(String stringRep, int kind) {
      super(stringRep);
      this.kind = kind;
      if (kind != 1) {
         this.cachedMethod = null;
      }

   }

   @Override
   public String createToString(StringMaker sm) {
      switch (this.kind) {
         // Advice form: no modifiers, and the return type and its trailing space appear only when
         // the maker includes args.
         case 0: {
            StringBuffer buf = new StringBuffer();
            if (sm.includeArgs) {
               buf.append(sm.makeTypeName(this.getReturnType()));
            }

            if (sm.includeArgs) {
               buf.append(" ");
            }

            buf.append(sm.makePrimaryTypeName(this.getDeclaringType(), this.getDeclaringTypeName()));
            buf.append(".");
            String methodName = this.getName();
            // Advice methods carry '$'-separated names; show only the advice kind part
            if (methodName.indexOf(36) != -1) {
               StringTokenizer namePieces = new StringTokenizer(methodName, "$");

               while(namePieces.hasMoreTokens()) {
                  String token = namePieces.nextToken();
                  if (token.startsWith("before") || token.startsWith("after") || token.startsWith("around")) {
                     methodName = token;
                     break;
                  }
               }
            }

            buf.append(methodName);
            sm.addSignature(buf, this.getParameterTypes());
            this.getExceptionTypes();
            return buf.toString();
         }
         default: {
            StringBuffer buf = new StringBuffer();
            buf.append(sm.makeModifiersString(this.getModifiers()));
            if (sm.includeArgs) {
               buf.append(sm.makeTypeName(this.getReturnType()));
            }

            if (sm.includeArgs) {
               buf.append(" ");
            }

            buf.append(sm.makePrimaryTypeName(this.getDeclaringType(), this.getDeclaringTypeName()));
            buf.append(".");
            buf.append(this.getName());
            sm.addSignature(buf, this.getParameterTypes());
            this.getExceptionTypes();
            return buf.toString();
         }
      }
   }

   /**
    * Depth-first search: tries the current type's declared method unless that type was already
    * visited, then the whole superclass chain, then each interface in declaration order. Visited
    * types are still climbed through, and only their own lookup is skipped; returns null when
    * nothing matches.
    */
   public Method findMethodInHierarchy(Class currentClazz, String methodName, Class[] parameterTypes, Set visitedInterfaces) {
      if (currentClazz == null) {
         return null;
      }
      if (!visitedInterfaces.contains(currentClazz)) {
         visitedInterfaces.add(currentClazz);

         try {
            return currentClazz.getDeclaredMethod(methodName, parameterTypes);
         } catch (NoSuchMethodException e) {
            // not declared here, keep searching the supertypes
         }
      }

      Method out = this.findMethodInHierarchy(currentClazz.getSuperclass(), methodName, parameterTypes, visitedInterfaces);
      if (out != null) {
         return out;
      }

      Class[] interfaces = currentClazz.getInterfaces();
      if (interfaces != null) {
         for(int i = 0; i < interfaces.length; ++i) {
            Method found = this.findMethodInHierarchy(interfaces[i], methodName, parameterTypes, visitedInterfaces);
            if (found != null) {
               return found;
            }
         }
      }

      return null;
   }

   @Override
   public Method getAdvice() {
      // Looks only on the declaring type itself; any failure is swallowed and leaves null, so a
      // later call tries again.
      if (this.cachedMethod == null) {
         try {
            this.cachedMethod = this.getDeclaringType().getDeclaredMethod(this.getName(), this.getParameterTypes());
         } catch (Exception e) {
         }
      }

      return this.cachedMethod;
   }

   @Override
   public Method getMethod() {
      if (this.cachedMethod == null) {
         Class clazz = this.getDeclaringType();

         try {
            this.cachedMethod = clazz.getDeclaredMethod(this.getName(), this.getParameterTypes());
         } catch (NoSuchMethodException e) {
            // The declaring type is marked visited in advance because its direct lookup just
            // failed, so the walk starts at its supertypes.
            Set visitedInterfaces = new HashSet();
            visitedInterfaces.add(clazz);
            this.cachedMethod = this.findMethodInHierarchy(clazz, this.getName(), this.getParameterTypes(), visitedInterfaces);
         }
      }

      return this.cachedMethod;
   }

   @Override
   public Class getReturnType() {
      // Both branches behave the same: a stored return type is used as is; otherwise
      // extractType(6) from the superclass fills it and it is cached.
      switch(this.kind) {
         case 0:
            if (this.returnType == null) {
               this.returnType = this.extractType(6);
            }

            return this.returnType;
         case 1:
         default:
            if (this.returnType == null) {
               this.returnType = this.extractType(6);
            }

            return this.returnType;
      }
   }
}
