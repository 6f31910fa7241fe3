(ns clj-cdt.core
  (:import (org.eclipse.cdt.core.dom.ast.gnu.cpp GPPLanguage)
           (org.eclipse.cdt.core.parser DefaultLogService FileContent IncludeFileContentProvider ScannerInfo)))

(defn- print-tree [node depth]
  (let [children (.getChildren node)]
    (println (str (apply str (repeat depth "  ")) (.getSimpleName (class node))
                  (when (empty? children) (str " " (.getRawSignature node)))))
    (doseq [child children] (print-tree child (inc depth)))))

(defn -main [& args]
  (doseq [path args]
    (print-tree (.getASTTranslationUnit (GPPLanguage/getDefault) (FileContent/createForExternalFileLocation path) (ScannerInfo.)
                                        (IncludeFileContentProvider/getEmptyFilesProvider) nil 0 (DefaultLogService.))
                0)))
