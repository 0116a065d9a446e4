/*
 * Extends Rhino's NodeTransformer so that every call and new node passes through markDirectCall
 * before the inherited handling. Inside a tree of type 110, it counts the arguments and resolves
 * the callee name against functionTable. When the named function can be called directly, it tags
 * the node with property 9. It also registers that function once in the shared directTargets list,
 * whose positions become each function's index.
 */
package unnamed;

import java.util.Map;

import org.mozilla.javascript.Kit;
import org.mozilla.javascript.Node;
import org.mozilla.javascript.NodeTransformer;
import org.mozilla.javascript.ObjArray;
import org.mozilla.javascript.ast.ScriptNode;
import org.mozilla.javascript.optimizer.OptFunctionNode;

public class DirectCallTransformer extends NodeTransformer {

    public Map<String, OptFunctionNode> functionTable;
    public ObjArray directTargets;

    public DirectCallTransformer(Map<String, OptFunctionNode> functionTable, ObjArray directTargets) {
        this.functionTable = functionTable;
        this.directTargets = directTargets;
    }

    public final void markDirectCall(Node node, ScriptNode tree) {
        if (tree.getType() == 110) {
            Node left = node.getFirstChild();
            int argumentCount = 0;
            // every sibling after the callee is an argument
            for (Node arg = left.getNext(); arg != null; arg = arg.getNext()) {
                argumentCount++;
            }
            // The flag is set on the OptFunctionNode of the enclosing tree, not of the callee, so
            // a call such as g() inside it marks the caller; this happens even when functionTable
            // is null.
            if (argumentCount == 0) {
                OptFunctionNode.get(tree).d = true;
            }
            if (functionTable != null) {
                String targetName = null;
                // Type 39 gives the callee's own string and type 33 the string of its second
                // child. Type 34 calls Kit.codeBug. Any other type leaves targetName null, so no
                // lookup happens.
                if (left.getType() == 39) {
                    targetName = left.getString();
                } else if (left.getType() == 33) {
                    targetName = left.getFirstChild().getNext().getString();
                } else if (left.getType() == 34) {
                    throw Kit.codeBug();
                }
                if (targetName != null) {
                    OptFunctionNode ofn = functionTable.get(targetName);
                    // a direct call needs matching arity, no activation and at most 32 arguments
                    if (ofn != null && argumentCount == ofn.fnode.getParamCount()
                            && !ofn.fnode.requiresActivation()
                            && argumentCount <= 32) {
                        node.putProp(9, ofn);
                        if (!ofn.isTargetOfDirectCall()) {
                            // The index is the list size before adding, so with three targets
                            // already listed this function gets 3; a negative index or an already
                            // non-negative b calls Kit.codeBug.
                            final int index = directTargets.size();
                            directTargets.add(ofn);
                            if (index < 0 || ofn.b >= 0) Kit.codeBug();
                            ofn.b = index;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void visitCall(Node node, ScriptNode tree) {
        markDirectCall(node, tree);
        super.visitCall(node, tree);
    }

    @Override
    public void visitNew(Node node, ScriptNode tree) {
        markDirectCall(node, tree);
        super.visitNew(node, tree);
    }
}
