/*
 * Tests the core class: one test captures main's printed syntax trees for a valid and a malformed
 * C file, the other checks that core keeps Object's equality, toString and clone behaviour.
 */
package galviza;

import static org.junit.Assert.*;

import clojure.lang.RT;
import clojure.lang.Var;
import java.io.StringWriter;
import org.junit.Test;

public class coreTest {
    @Test
    public void mainPrintsEachTree() {
        StringWriter w = new StringWriter();
        // Binding Clojure's output to w sends main's printing into the buffer; popping in finally
        // restores it even if main throws.
        Var.pushThreadBindings(RT.map(RT.OUT, w));
        try {
            core.main(new String[] {"src/test/resources/good.c", "src/test/resources/bad.c"});
        } finally {
            Var.popThreadBindings();
        }
        String out = w.toString();
        assertTrue(out, out.contains("  CPPASTFunctionDefinition\n    CPPASTSimpleDeclSpecifier int\n    CPPASTFunctionDeclarator\n      CPPASTName add\n"));
        // The malformed file should show up as a problem node carrying its source text.
        assertTrue(out, out.contains("\n    CPPASTProblem int f( { return 0;\n"));
    }

    @Test(expected = CloneNotSupportedException.class)
    public void objectMethodsKeepObjectBehaviour() {
        core c = new core();
        assertEquals(c, c);
        assertNotEquals(c, new core());
        assertTrue(c.toString().startsWith("galviza.core@"));
        // The test passes only if this call throws CloneNotSupportedException.
        c.clone();
    }
}
